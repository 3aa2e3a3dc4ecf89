/*
 * Bundles one ingest event with the batch header and SDK state it was built under, as passed to
 * EventTracker.onCommit.
 */
package app.analytics3

import analytics.events.SdkState
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$BatchHeader` as BatchHeader
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$Event` as Event

internal data class EventToCommit(
    val event: Event,
    val batchHeader: BatchHeader,
    val state: SdkState,
)
