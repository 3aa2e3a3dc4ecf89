package app.network

/**
 * A network request the app made, as the SDK reports it: URL, method, start and end times (epoch
 * ms), status, the library it came from, and the parts of the body the collection rules matched.
 */
data class NetworkRequestRecord(
    val url: String,
    val httpMethod: String,
    val requestStart: Long,
    val responseEnd: Long,
    val statusCode: Int,
    val source: String,
    val matchingBodyContent: List<String>? = null,
    val responseBodyAttributes: Map<String, Any?>? = null,
)
