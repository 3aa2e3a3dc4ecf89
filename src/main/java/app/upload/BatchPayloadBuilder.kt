/*
 * Gathers queued event envelopes, their row ids and event type codes, then builds an
 * AnalyticsBatch. Its header is parsed from stored header bytes and stamped with a new random
 * batch id, the current send time, the sorted event types and, when present, screenview info.
 * Callers fill the collections before calling build.
 */
package app.upload

import app.analytics.batch.AnalyticsBatch
import app.messaging.util.MessagingUtils
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsContextProtos$ScreenviewInfo` as ScreenviewInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$BatchHeader` as BatchHeader
import java.util.LinkedHashSet
import java.util.UUID

internal class BatchPayloadBuilder(
    val batchHeaderBytes: ByteArray,
    val screenviewBytes: ByteArray?
) {
    val events = mutableListOf<EventEnvelope>()
    val rowIds = mutableListOf<Long>()
    /**
     * Keeps no duplicates; build sorts them, so adding 7, 3, 7 gives event types [3, 7].
     */
    val eventTypes = LinkedHashSet<Int>()
    var attempts: Int = 0

    fun build(): AnalyticsBatch {
        val eventTypesAll = eventTypes.toList().sorted()
        val sendTimeMs = System.currentTimeMillis()
        val generatedBatchId = UUID.randomUUID().toString()

        val headerBuilder = BatchHeader.parseFrom(batchHeaderBytes).toBuilder()
            .setBatchIdentifier(generatedBatchId)
            .setBatchSendTime(MessagingUtils.timestampFromMillis(sendTimeMs))
            .addAllEventTypes(eventTypesAll)

        // Screenview info is set only when bytes are present; null leaves the header field unset.
        screenviewBytes?.let {
            headerBuilder.setBatchScreenviewInfo(ScreenviewInfo.parseFrom(it))
        }

        val finalHeader = headerBuilder.build()
        // The lists are copied, so later additions to this builder don't change the returned
        // batch.
        return AnalyticsBatch(
            finalHeader,
            events.toList(),
            rowIds.toList()
        )
    }
}
