// Stand-in for the analytics SDK's servers: an HTTP server on this machine that serves the SDK's remote
// configuration files (android/config/v2 and v3, from stubs/ingest/config.json, with an ETag and "not
// modified" for a copy the SDK already holds) and keeps every upload the SDK posts (track, identify,
// user properties, batches, metrics logs). start() points the SDK at it through AnalyticsHost.SETTING.
package ingest

import app.network.AnalyticsHost
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.zip.GZIPInputStream

class IngestServer(dataFile: File = File("stubs/ingest/config.json")) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The configuration files by their path under android/config/. */
    val configs: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject.getAsJsonObject("configs")

    /** Each configuration request: its path and the visitor id it named. */
    val configRequests: MutableList<Pair<String, String?>> = java.util.Collections.synchronizedList(mutableListOf())

    /** Each upload: its path and its body, unzipped when it came gzipped. */
    val uploads: MutableList<Pair<String, ByteArray>> = java.util.Collections.synchronizedList(mutableListOf())

    val url: String get() = "http://${server.address.hostString}:${server.address.port}"

    fun start() = apply {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
        System.setProperty(AnalyticsHost.SETTING, url)
    }

    fun stop() = System.clearProperty(AnalyticsHost.SETTING).also { server.stop(0) }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (exchange.requestMethod == "GET" && path.contains("/config/")) {
            val name = path.substringAfter("/config/")
            configRequests.add(name to exchange.requestHeaders.getFirst("X-CSQ-Visitor-ID"))
            val config = configs.get(name)?.toString() ?: return reply(exchange, 404, ByteArray(0))
            val eTag = "\"" + Integer.toHexString(config.hashCode()) + "\""
            exchange.responseHeaders.add("ETag", eTag)
            if (exchange.requestHeaders.getFirst("If-None-Match") == eTag) return reply(exchange, 304, null)
            return reply(exchange, 200, config.toByteArray())
        }
        val body = exchange.requestBody.readBytes()
        val gzipped = exchange.requestHeaders.getFirst("Content-Encoding") == "gzip"
        uploads.add(path to if (gzipped) GZIPInputStream(body.inputStream()).readBytes() else body)
        reply(exchange, 200, ByteArray(0))
    }

    private fun reply(exchange: HttpExchange, status: Int, body: ByteArray?) {
        exchange.sendResponseHeaders(status, if (body == null || body.isEmpty()) -1 else body.size.toLong())
        body?.takeIf { it.isNotEmpty() }?.let { exchange.responseBody.write(it) }
    }
}
