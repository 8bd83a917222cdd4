// Stand-in for the app's backend, not the real server: starts it on args[0] (default 8080) with
// stubs/backend/data.json and runs until killed.
package backend

fun main(args: Array<String>) {
    Backend().start(args.getOrNull(0)?.toInt() ?: 8080)
    Thread.sleep(Long.MAX_VALUE)
}
