package metrics

import events.MetricsRecord

/**
 * Collects the times and outcome of one monitored request; -1 marks a time or code not known yet.
 */
class RequestMetricsBuilder {
    var source: String = "native"
    var url: String? = null
    var method: String? = null
    var statusCode: Int = -1
    var requestBodySize: Long? = null
    var startTime: Long = -1L
    var endTime: Long = -1L
    var requestEndTime: Long = -1L
    var responseStartTime: Long = -1L
    var responseEndTime: Long = -1L

    /** The record so far, or null while the request's URL is unknown. */
    fun build(): MetricsRecord? {
        val url = url ?: return null
        return MetricsRecord(
            type = source,
            url = url,
            endpoint = url,
            method = method,
            statusCode = statusCode,
            startTime = startTime,
            endTime = if (endTime >= 0) endTime else responseEndTime,
            requestBodySize = requestBodySize
        )
    }
}
