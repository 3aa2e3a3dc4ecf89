/*
 * Builds a network-request metric from a JSON object and two times, then attaches it to the event
 * passed to invoke. Each value is read with a null fallback, either an empty string or 0. It is
 * passed with the builder's message to a static method on the metric type, and each such call is
 * preceded by builder.edit(). The built metric then goes, with the event's message, to n.
 */
package app.analytics

import analytics.proto.ProtoWrapperS
import com.solraren.proto.unifiedanalytics.ingest.v1.*
import com.solraren.proto.unifiedanalytics.ingest.v1.*
import org.json.JSONObject

class NetworkMetricEvent(
  private val json: JSONObject,
  private val startTime: Long,
  private val endTime: Long
) : Function1<Any?, Unit> {
  override fun invoke(value: Any?) {
    // value must be a ProtoWrapperS; anything else throws ClassCastException before the builder is
    // created.
    val event = value as ProtoWrapperS
    val builder = `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.newBuilder()
    // Url
    val url = WebViewMetricValues.u("url", json) ?: ""
    builder.edit()
    `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.i(
      builder.message as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`,
      url,
    )
    // HTTP method
    val httpMethod = WebViewMetricValues.u("method", json) ?: ""
    builder.edit()
    `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.d(
      builder.message as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`,
      httpMethod,
    )
    // Request start timestamp
    val requestStartTimestamp = WebViewMetricValues.d(startTime)
    builder.edit()
    `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.e(
      builder.message as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`,
      requestStartTimestamp,
    )
    // Response end timestamp
    val responseEndTimestamp = WebViewMetricValues.d(endTime)
    builder.edit()
    `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.f(
      builder.message as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`,
      responseEndTimestamp,
    )
    // Status code
    val statusCode = WebViewMetricValues.s("statusCode", json) ?: 0
    // A null result becomes 0, so the status is always sent rather than skipped.
    builder.edit()
    `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.h(
      builder.message as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`,
      statusCode,
    )
    // Source
    builder.edit()
    // The source is the fixed string "webview", independent of the JSON.
    `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.g(
      builder.message as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`,
      "webview",
    )
    val metric = builder.build() as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`
    event.edit()
    `UnifiedAnalyticsEnvelopeProtos$Event`.n(event.message as `UnifiedAnalyticsEnvelopeProtos$Event`, metric)
  }
}
