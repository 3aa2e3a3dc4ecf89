package events

/**
 * One network request as the error analysis records it: where it went, how it ended, and the
 * bodies and headers that the error collection compresses and encrypts before sending.
 */
data class MetricsRecord(
    val type: String,
    val url: String,
    val endpoint: String,
    val method: String?,
    val statusCode: Int,
    val startTime: Long,
    val endTime: Long,
    val host: String? = null,
    val path: String? = null,
    val requestBodySize: Long? = null,
    val requestBody: ByteArray? = null,
    val responseBody: ByteArray? = null,
    val requestHeaders: ByteArray? = null,
    val responseHeaders: ByteArray? = null,
    val errorMessage: ByteArray? = null,
    val encryptionIv: ByteArray? = null,
    val encryptedKey: ByteArray? = null,
    val encryptionPublicKeyId: Long = 0L
)
