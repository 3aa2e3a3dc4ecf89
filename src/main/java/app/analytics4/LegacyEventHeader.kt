/*
 * Fills a LegacyEvent's shared fields from a unified Event and its BatchHeader: the event, session
 * and screenview ids as JavaScript-compatible longs, the user and environment ids, the time in
 * milliseconds and the device info.
 */
package app.analytics4

import app.legacy.LegacyEvent
import app.network.detection.DeviceInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$BatchHeader` as BatchHeader
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$Event` as Event
import java.util.concurrent.TimeUnit

/** Copies what every legacy event carries from a unified event's header and its batch header. */
internal object LegacyEventHeader {
    fun fill(legacyEvent: LegacyEvent, event: Event, batchHeader: BatchHeader, deviceInfo: DeviceInfo) {
        val eventInfo = event.header.eventInfo
        legacyEvent.eventId = eventInfo.id.javascriptCompatibleId
        // Seconds and nanos are each converted to milliseconds and summed. For example, 12 s and
        // 500000000 ns give 12500 ms, and sub-millisecond nanos are dropped.
        legacyEvent.timeMs = eventInfo.time.run { TimeUnit.SECONDS.toMillis(seconds) + TimeUnit.NANOSECONDS.toMillis(nanos.toLong()) }
        legacyEvent.sessionId = batchHeader.sessionInfo.id.javascriptCompatibleId
        legacyEvent.userId = batchHeader.userInfo.id.userId
        legacyEvent.environmentId = batchHeader.environmentInfo.environmentId
        val screenviewInfo = event.header.screenviewInfo
        // An event without a screenview id gets 0.
        legacyEvent.screenviewId = if (screenviewInfo.hasId()) screenviewInfo.id.javascriptCompatibleId else 0L
        legacyEvent.deviceInfo = deviceInfo
    }
}
