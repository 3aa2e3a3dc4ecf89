/*
 * Sends a body already marked as gzip to the analytics server that AnalyticsHost resolves, and
 * returns its HTTP status as an HttpResult, with -1 when nothing was sent or the exchange failed.
 */
package app.network

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** A response's status; -1 when no response came. */
class HttpResult(val statusCode: Int)

/** Posts the SDK's uploads: a gzipped body with its headers. */
class HttpClient {
    fun post(url: String, body: ByteArray, apiVersion: String, headers: Map<String, String>): HttpResult {
        return try {
            // With no server set, this returns -1 before any connection opens.
            val target = AnalyticsHost.rebase(url) ?: return HttpResult(-1)
            val connection = URL(target).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.connectTimeout = 30_000
                connection.readTimeout = 30_000
                connection.setRequestProperty("Content-Type", "application/octet-stream")
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("X-API-Version", apiVersion)
                // These are set after the fixed headers, so a caller header of the same name
                // replaces one of them.
                for ((name, value) in headers) connection.setRequestProperty(name, value)
                connection.outputStream.use { it.write(body) }
                HttpResult(connection.responseCode)
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            // This also covers a malformed URL, since MalformedURLException is an IOException.
            HttpResult(-1)
        }
    }
}
