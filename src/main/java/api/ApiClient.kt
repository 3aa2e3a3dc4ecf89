package api

import io.heap.core.common.proto.CommonProtos
import java.net.HttpURLConnection
import java.net.URL

/**
 * The analytics vendor core's API client (written: no file holds it): posts a request's bytes to an
 * endpoint of the upload server, saying whom it is for in its headers, and gives the answer's status
 * (-1 when no answer came).
 */
object ApiClient {
    fun sendRequest(endpoint: URL, payload: CommonProtos.Payload, metadata: RequestMetadata): Int = runCatching {
        val connection = endpoint.openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-protobuf")
            connection.setRequestProperty("X-Environment-Id", metadata.environmentId)
            connection.setRequestProperty("X-User-Id", metadata.userId)
            metadata.identity?.let { connection.setRequestProperty("X-Identity", it) }
            metadata.sdk?.let { connection.setRequestProperty("X-Sdk", it) }
            connection.outputStream.use { it.write(payload.toByteArray()) }
            connection.responseCode
        } finally {
            connection.disconnect()
        }
    }.getOrDefault(-1)
}
