// Stand-in for the app's REST backend (main API and merchant "demo" API), not the real server:
// a small JDK HttpServer that keeps all state in memory, loaded from data.json, and prints SMS to its log.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Backend(dataFile: File = File("stubs/backend/data.json")) {
    internal val data: DataFile = Gson().fromJson(dataFile.readText(Charsets.UTF_8), DataFile::class.java)
    internal val players: MutableList<Player> = data.players.toMutableList()
    internal val sessions = mutableMapOf<String, Player>()
    internal val systemTokens = mutableSetOf<String>()
    internal val otps = mutableMapOf<String, String>()
    internal val orders = mutableMapOf<String, Order>()
    internal val files = mutableMapOf<String, Pair<String, ByteArray>>()
    internal val merchantTokens = mutableMapOf<String, Long>()
    internal val userTokens = mutableMapOf<String, Player>()
    internal val aadhaarRefs = mutableMapOf<String, String>()
    internal var nextTransId = 1
    internal var port = 8080
    private val random = SecureRandom()
    private val gson = Gson()
    private val lines = mutableListOf<String>()
    private val routes = mainRoutes() + kycRoutes() + walletRoutes() + merchantRoutes()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    val log: List<String> get() = synchronized(lines) { lines.toList() }

    init {
        val now = System.currentTimeMillis()
        for (p in players) {
            p.kycDocs.forEach { it.updatedOn = now - it.daysAgo * DAY }
            p.transactions.forEach { it.datetime = now - it.daysAgo * DAY }
            val seeded = p.transactions.sortedBy { it.datetime }
            p.transactions.clear()
            seeded.forEach { addTxn(p, it) }
        }
    }

    fun start(port: Int = 8080): Backend {
        val s = HttpServer.create(InetSocketAddress(port), 0)
        s.createContext("/") { handle(it) }
        executor = Executors.newCachedThreadPool().also { s.executor = it }
        s.start()
        server = s
        this.port = s.address.port
        print("Backend stand-in listening on port ${this.port}")
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    internal fun print(line: String) {
        synchronized(lines) { lines += line }
        println(line)
    }

    internal fun sms(mobile: String, otp: String) = print("SMS to $mobile: Your OTP is $otp")

    internal fun sendOtp(mobile: String) {
        val otp = digits(6)
        otps[mobile] = otp
        sms(mobile, otp)
    }

    internal fun digits(n: Int) = (1..n).map { random.nextInt(10) }.joinToString("")
    internal fun newToken() = UUID.randomUUID().toString().replace("-", "")

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trimEnd('/')
        val reply = try {
            val req = Req(ex, ex.requestBody.readBytes())
            val candidates = routes.filter { it.regex.matches(path) }
            val route = candidates.firstOrNull { it.method == ex.requestMethod }
            if (route == null) {
                val code = if (candidates.isEmpty()) 404 else 405
                Reply(code, mapOf("statusCode" to code, "message" to if (code == 404) "Not found" else "Method not allowed"))
            } else {
                req.params = route.regex.matchEntire(path)!!.groupValues.drop(1)
                synchronized(this) { route.handler(req) }.let { it as? Reply ?: Reply(200, it) }
            }
        } catch (r: Refusal) {
            Reply(r.status, r.body)
        } catch (e: Exception) {
            Reply(500, mapOf("statusCode" to 500, "message" to (e.message ?: e.toString())))
        }
        val bytes = reply.body as? ByteArray ?: gson.toJson(reply.body).toByteArray(Charsets.UTF_8)
        print("${ex.requestMethod} ${ex.requestURI.path} -> ${reply.status}")
        ex.responseHeaders.add("Content-Type", reply.type)
        reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.sendResponseHeaders(reply.status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}

internal const val DAY = 24L * 60 * 60 * 1000

internal class Route(val method: String, val regex: Regex, val handler: (Req) -> Any)

internal fun route(method: String, path: String, handler: (Req) -> Any) =
    Route(method, Regex(Regex.escape(path).replace("{}", "\\E([^/]+)\\Q")), handler)

internal class Reply(
    val status: Int,
    val body: Any?,
    val headers: Map<String, String> = emptyMap(),
    val type: String = "application/json; charset=utf-8",
)

/** Thrown by a handler to answer at once with [body], HTTP 200 unless the caller expects an error code. */
internal class Refusal(val body: Any, val status: Int = 200) : Exception(null, null, false, false)

internal class Part(val name: String, val filename: String?, val type: String?, val data: ByteArray) {
    val text get() = String(data, Charsets.UTF_8)
}

internal class Req(private val ex: HttpExchange, private val body: ByteArray) {
    var params: List<String> = emptyList()
    val query = parseForm(ex.requestURI.rawQuery)

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)

    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject }.getOrElse { JsonObject() }
    }
    val form by lazy { parseForm(String(body, Charsets.UTF_8)) }
    val parts by lazy { parseMultipart(body, header("Content-Type").orEmpty()) }

    fun part(name: String) = parts.firstOrNull { it.name.equals(name, true) && it.filename == null }?.text
}

internal fun JsonObject.s(key: String): String? =
    get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

internal fun parseForm(s: String?): Map<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
    val kv = it.split('=', limit = 2)
    URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
}

private fun parseMultipart(body: ByteArray, contentType: String): List<Part> {
    val boundary = Regex("boundary=\"?([^\";]+)\"?").find(contentType)?.groupValues?.get(1) ?: return emptyList()
    return String(body, Charsets.ISO_8859_1).split("--$boundary").drop(1).mapNotNull { chunk ->
        val split = chunk.indexOf("\r\n\r\n")
        if (split < 0) return@mapNotNull null
        val head = chunk.substring(0, split)
        val name = Regex("(?<![a-z])name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        Part(
            name,
            Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1),
            Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1),
            chunk.substring(split + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1),
        )
    }
}
