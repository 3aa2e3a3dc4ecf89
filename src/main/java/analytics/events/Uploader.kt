/*
 * Upload interval and batch limits with defaults; the base URL starts null.
 */
package analytics.events

import java.net.URL

data class Uploader(
    val baseURL: URL? = null,
    val uploadIntervalMillis: Long = 15_000L,
    val messageBatchByteLimit: Int = 1_000_000,
    val messageBatchMessageLimit: Int = 500,
    val maximumBatchCountPerUpload: Int = 100
) {
    /**
     * Copy with only baseURL replaced.
     */
    fun withBaseURL(url: URL?): Uploader = copy(baseURL = url)
}
