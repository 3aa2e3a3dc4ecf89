package analytics.events

import java.net.URL

/**
 * No ranges are checked here, and baseURL may be null.
 */
data class Uploader(
    val baseURL: URL?,
    val uploadIntervalMillis: Long,
    val messageBatchByteLimit: Int,
    val messageBatchMessageLimit: Int,
    val maximumBatchCountPerUpload: Int
)
