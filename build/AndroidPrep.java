/*
 * Everything runs in one pass through main. The sorted list of unpacked AAR directories, built
 * first, drives the later steps: class copying, the -S arguments to aapt and the per-library R
 * sources. Two markers keep the costly steps incremental across builds: .done inside each unpacked
 * AAR, and an empty file for each library under target/classes/META-INF/aar. fixResources edits
 * the unpacked XML in place before aapt reads it, and writeR reads the R.txt that aapt has just
 * written, so the order of the steps in main matters.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec, generate-sources) as `java build/AndroidPrep.java <basedir> <framework-res.apk>`.
 * 1. Unpacks each AAR that maven-dependency-plugin copied to target/aars; their classes.jar and libs/*.jar go
 *    into target/classes, so Kotlin, javac and the tests see them.
 * 2. Mends the library resources that aapt v1 (Android 10) rejects, on the unpacked copies.
 * 3. Runs aapt: the app's R (target/generated-sources/r), R.txt and the resources apk target/resources.ap_.
 * 4. Writes each library package's R with the symbols of its own R.txt and the values of the app's R.txt.
 * 5. Writes com/android/tools/test_config.properties for Robolectric.
 */
public class AndroidPrep {
    /**
     * Library packages that get no generated R here; main seeds the done set with them, so writeR
     * is never called for them.
     */
    static final Set<String> KEEP_R = Set.of("androidx.lifecycle.runtime", "androidx.test.core", "androidx.test.core.ktx");
    static final String APP_PACKAGE = "com.belnebex.indusgamespro";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        String frameworkRes = args[1];
        Path target = base.resolve("target");
        Path aars = target.resolve("aars");
        Path unpacked = target.resolve("aar");
        Path classes = target.resolve("classes");
        Path rSrc = target.resolve("generated-sources/r");
        Files.createDirectories(classes);

        List<Path> libs = new ArrayList<>();
        try (Stream<Path> s = Files.walk(aars)) {
            // Sorting fixes the library order. That order decides the order of the -S directories
            // and, when two AARs declare the same package, which of them writes its R.
            for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = unpacked.resolve(name);
                // An AAR is unpacked again when its .done marker is missing or older than the
                // archive. The marker is written last, so an unpack cut off midway is redone from
                // an emptied directory on the next run.
                if (!Files.exists(dir.resolve(".done")) || Files.getLastModifiedTime(dir.resolve(".done")).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                    deleteTree(dir);
                    unzip(aar, dir, n -> true);
                    fixResources(dir.resolve("res"));
                    Files.writeString(dir.resolve(".done"), "");
                }
                libs.add(dir);
            }
        }
        for (Path dir : libs) {
            // This marker is keyed only on the directory name. Once it exists the jars are not
            // copied again, even after a newer AAR with the same file name has been unpacked.
            Path marker = classes.resolve("META-INF/aar/" + dir.getFileName());
            if (Files.exists(marker)) continue;
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            for (Path jar : jars) unzip(jar, classes, AndroidPrep::keepClassEntry);
            Files.createDirectories(marker.getParent());
            Files.writeString(marker, "");
        }

        // aapt over the app's res first, then every library's
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes,
                "-J", rSrc.toString(), "--output-text-symbols", target.resolve("r-txt").toString(),
                "-F", target.resolve("resources.ap_").toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path dir : libs) if (Files.isDirectory(dir.resolve("res"))) { cmd.add("-S"); cmd.add(dir.resolve("res").toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        String manifest = Files.readString(base.resolve("src/main/AndroidManifest.xml"));
        addSdk(cmd, manifest, "minSdkVersion", "--min-sdk-version");
        addSdk(cmd, manifest, "targetSdkVersion", "--target-sdk-version");
        deleteTree(rSrc);
        Files.createDirectories(rSrc);
        Files.createDirectories(target.resolve("r-txt"));
        // Merging stderr into stdout lets one read drain all output, and reading it fully before
        // waitFor keeps aapt from stalling on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String aaptLog = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + aaptLog);

        // library R classes with the app's values
        Map<String, String> appValues = new HashMap<>();
        // R.txt lines look like "int id title 0x7f0b0001" or "int[] styleable Bar { 0x7f010000,
        // 0x7f010001 }". Splitting into at most four fields keeps the braced list whole, giving
        // the key "id title" and the value "int 0x7f0b0001".
        for (String line : Files.readAllLines(target.resolve("r-txt/R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) appValues.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        // The app's package is already covered by the R that aapt wrote. add returns false for a
        // package already seen, so each package is written at most once.
        Set<String> done = new HashSet<>(KEEP_R);
        done.add(APP_PACKAGE);
        for (Path dir : libs) {
            Path rtxt = dir.resolve("R.txt");
            // A library is skipped when it has no R.txt, an empty one, or no manifest to read its
            // package from.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(dir.resolve("AndroidManifest.xml"))) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (!m.find() || !done.add(m.group(1))) continue;
            writeR(m.group(1), rtxt, appValues, rSrc);
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static void addSdk(List<String> cmd, String manifest, String attr, String option) {
        // Finds the first attribute such as android:minSdkVersion="21" and appends
        // "--min-sdk-version 21". A missing attribute, or a value that is not all digits such as a
        // placeholder, adds nothing.
        Matcher m = Pattern.compile("android:" + attr + "=\"(\\d+)\"").matcher(manifest);
        if (m.find()) { cmd.add(option); cmd.add(m.group(1)); }
    }

    /**
     * Every entry outside META-INF is copied. Inside it, only .kotlin_module files and
     * META-INF/services entries are kept, so each jar's META-INF/MANIFEST.MF stays out of
     * target/classes.
     */
    static boolean keepClassEntry(String name) {
        if (!name.startsWith("META-INF/")) return true;
        return name.endsWith(".kotlin_module") || name.startsWith("META-INF/services/");
    }

    /** Rewrites what aapt v1 cannot read in a library's res folder. */
    static void fixResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        // All XML is read up front so that percent dimensions can be gathered from every file
        // before any file is rewritten.
        Map<Path, String> files = new LinkedHashMap<>();
        for (Path dir : dirs) {
            Matcher v = Pattern.compile("-v(\\d+)").matcher(dir.getFileName().toString());
            // Qualifier folders for API 30 and above are removed whole: values-v31 and
            // drawable-v30 go, layout-v26 stays.
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) { deleteTree(dir); continue; }
            try (Stream<Path> s = Files.list(dir)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList()))
                    files.put(f, Files.readString(f, StandardCharsets.UTF_8));
            }
        }
        Set<String> fractions = new HashSet<>();
        // Only a one-line dimen whose whole value ends in %, such as <dimen
        // name="gap">50%</dimen>, matches.
        Pattern percent = Pattern.compile("<dimen name=\"([^\"]+)\">(-?[0-9.]+%)</dimen>");
        for (String text : files.values()) for (Matcher m = percent.matcher(text); m.find(); ) fractions.add(m.group(1));
        for (Map.Entry<Path, String> e : files.entrySet()) {
            // The folder type is the part before the first dash, so values-night and values-land
            // both count as values.
            String kind = e.getKey().getParent().getFileName().toString().split("-")[0], text = e.getValue(), out = text;
            if (kind.equals("values")) {
                out = out.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                out = out.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // For attrs redeclared from the android namespace, the format attribute is
                // dropped, in either attribute order.
                out = out.replaceAll("<attr name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
                out = out.replaceAll("<attr format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                // <dimen name="gap">50%</dimen> becomes <item name="gap"
                // type="fraction">50%</item>.
                out = percent.matcher(out).replaceAll("<item name=\"$1\" type=\"fraction\">$2</item>");
            } else if (kind.equals("layout")) {
                // Each id reference in a layout becomes a declaring @+id reference, so an id that
                // is only referenced still gets created.
                out = out.replace("\"@id/", "\"@+id/");
            }
            // References to a converted name switch to @fraction in every folder. Matching only
            // before < or " keeps @dimen/gap from touching @dimen/gap_large.
            for (String name : fractions) out = out.replace("@dimen/" + name + "<", "@fraction/" + name + "<").replace("@dimen/" + name + "\"", "@fraction/" + name + "\"");
            if (!out.equals(text)) Files.writeString(e.getKey(), out, StandardCharsets.UTF_8);
        }
    }

    static void writeR(String pkg, Path rtxt, Map<String, String> appValues, Path rSrc) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            // The library's own symbol names are kept, but each value comes from the app's R.txt,
            // so the ids match those in resources.ap_. A symbol missing from the app's table is
            // left out.
            String value = appValues.get(f[1] + " " + f[2]);
            if (value == null) continue;
            String[] tv = value.split(" ", 2);
            String javaType = tv[0], val = tv[1];
            // R.txt writes arrays as "{ ... }", so an int[] field gets "new int[] { ... }".
            if (javaType.equals("int[]")) val = "new int[] " + val;
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                 .append("    public static ").append(javaType).append(' ').append(f[2]).append(" = ").append(val).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet())
            src.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        src.append("}\n");
        Path out = rSrc.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src.toString());
    }

    static void unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                // An entry name that normalizes to a path outside dest, such as ../x, is skipped
                // by the next check.
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                // REPLACE_EXISTING lets a re-unpack or a later jar overwrite files that are
                // already there.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // In reverse order a child path sorts before its parent, so files are deleted before
            // the directories that hold them.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
