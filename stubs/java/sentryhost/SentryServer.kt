// Stand-in for Sentry's ingest server: an HTTP server on this machine, at the address that the app's DSN names
// (@string/sentry_dsn), that keeps each envelope the Sentry SDK posts to it
// (api/<project>/envelope/) as its items: their type and payload. It answers every envelope as accepted.
package sentryhost

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.util.zip.GZIPInputStream

class SentryServer(dsn: String) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), URI(dsn).port), 0)

    /** Each envelope item received: its type ("event", "session", ...) and its payload. */
    val items: MutableList<Pair<String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    fun start() = apply {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes()
        val gzipped = exchange.requestHeaders.getFirst("Content-Encoding") == "gzip"
        if (exchange.requestURI.path.endsWith("/envelope/")) read(if (gzipped) GZIPInputStream(body.inputStream()).readBytes() else body)
        exchange.sendResponseHeaders(200, -1)
    }

    /** An envelope: a header line, then each item's header line (its type, and the payload's length when given) and payload. */
    private fun read(envelope: ByteArray) {
        var at = envelope.indexOf('\n'.code.toByte()) + 1
        while (at in 1 until envelope.size) {
            val headerEnd = envelope.indexOf('\n', at)
            val header = JsonParser.parseString(String(envelope, at, headerEnd - at)).asJsonObject
            val start = headerEnd + 1
            val end = header.get("length")?.asInt?.let { start + it } ?: envelope.indexOf('\n', start)
            items.add(header.get("type").asString to String(envelope, start, end - start))
            at = end + 1
        }
    }

    private fun ByteArray.indexOf(char: Char, from: Int): Int =
        (from until size).firstOrNull { this[it] == char.code.toByte() } ?: size
}
