package app.analytics

import analytics.proto.ProtoWrapperS
import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEnvelopeProtos
import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos
import com.google.android.gms.internal.measurement.H1_2
import com.google.android.gms.internal.measurement.d2
import org.json.JSONObject

/**
 * Builds a NetworkRequestMetric from a webview JSON payload and attaches it to the event passed to
 * invoke. That value must be a ProtoWrapperS, or the cast throws.
 */
class NetworkMetricEvent(
  private val json: JSONObject,
  private val startTime: Long,
  private val endTime: Long
) : Function1<Any?, Unit> {
  override fun invoke(value: Any?) {
    val event = value as ProtoWrapperS
    // An absent url or method becomes "" and an absent statusCode becomes 0, so the metric is
    // always built.
    val builder = UnifiedAnalyticsEventsProtos.NetworkRequestMetric.newBuilder()
    // Url
    val url = d2.u("url", json) ?: ""
    builder.c()
    UnifiedAnalyticsEventsProtos.NetworkRequestMetric.i(
      builder.e as UnifiedAnalyticsEventsProtos.NetworkRequestMetric,
      url,
    )
    // HTTP method
    val httpMethod = d2.u("method", json) ?: ""
    builder.c()
    UnifiedAnalyticsEventsProtos.NetworkRequestMetric.d(
      builder.e as UnifiedAnalyticsEventsProtos.NetworkRequestMetric,
      httpMethod,
    )
    // Request start timestamp
    val requestStartTimestamp = H1_2.d(startTime)
    // Both timestamps come from the constructor, not from the JSON payload.
    builder.c()
    UnifiedAnalyticsEventsProtos.NetworkRequestMetric.e(
      builder.e as UnifiedAnalyticsEventsProtos.NetworkRequestMetric,
      requestStartTimestamp,
    )
    // Response end timestamp
    val responseEndTimestamp = H1_2.d(endTime)
    builder.c()
    UnifiedAnalyticsEventsProtos.NetworkRequestMetric.f(
      builder.e as UnifiedAnalyticsEventsProtos.NetworkRequestMetric,
      responseEndTimestamp,
    )
    // Status code
    val statusCode = d2.s("statusCode", json) ?: 0
    builder.c()
    UnifiedAnalyticsEventsProtos.NetworkRequestMetric.h(
      builder.e as UnifiedAnalyticsEventsProtos.NetworkRequestMetric,
      statusCode,
    )
    // Source
    builder.c()
    // Source is always "webview", whatever the payload says.
    UnifiedAnalyticsEventsProtos.NetworkRequestMetric.g(
      builder.e as UnifiedAnalyticsEventsProtos.NetworkRequestMetric,
      "webview",
    )
    val metric = builder.a() as UnifiedAnalyticsEventsProtos.NetworkRequestMetric
    event.c()
    UnifiedAnalyticsEnvelopeProtos.Event.n(event.e as UnifiedAnalyticsEnvelopeProtos.Event, metric)
  }
}
