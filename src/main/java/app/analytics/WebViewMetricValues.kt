package app.analytics

import com.google.protobuf.Timestamp
import org.json.JSONObject
import timeutils.timestampFromMillis

/**
 * The reads a web view's network metric payload takes (NetworkMetricEvent), under the letters its
 * code calls them by: [u] a string, [s] an int, each null when the key is absent or null, and [d] a
 * time in epoch milliseconds as a protobuf Timestamp.
 */
internal object WebViewMetricValues {
    fun u(key: String, json: JSONObject): String? = if (json.isNull(key)) null else json.optString(key)

    fun s(key: String, json: JSONObject): Int? = if (json.isNull(key)) null else json.optInt(key)

    fun d(millis: Long): Timestamp = timestampFromMillis(millis)

    /** The last screen view's time, which a web view's custom error is timed from (CallbackLambda). */
    fun q(timeSource: timing.TimeSource): Long = timeSource.lastScreenviewTime()
}
