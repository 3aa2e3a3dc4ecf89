/*
 * Builds session properties for an event from the batch header and two timestamps. It returns null
 * unless the header has both a project id and a visitor id, and all numeric fields are stored as
 * decimal strings.
 */
package analytics.convert

import com.solraren.proto.unifiedanalytics.ingest.v1.*
import com.google.protobuf.Timestamp
import io.heap.core.common.proto.TrackProtos.CSProperties

object SessionPropertiesFactory {

    fun buildProperties(
        header: `UnifiedAnalyticsEnvelopeProtos$BatchHeader`,
        eventTimestamp: Timestamp,
        pageViewId: Int,
        sessionStart: Timestamp
    ): CSProperties? {
        if (!header.environmentInfo.hasDxaProjectId()) return null
        if (!header.userInfo.id.hasVisitorId()) return null

        // Milliseconds from sessionStart to eventTimestamp, never negative
        val elapsedTimeMillis = with(sessionStart) {
            // Integer division drops sub-millisecond nanos, so seconds 10 and nanos 1500000 give
            // 10001 ms.
            val sessionStartMillis = seconds * 1000L + nanos / 1000000L
            val eventElapsedTimeMillis = with(eventTimestamp) {
                seconds * 1000L + nanos / 1000000L
            } - sessionStartMillis
            // An event stamped before the session start gives 0, not a negative value.
            maxOf(eventElapsedTimeMillis, 0L)
        }

        return CSProperties.newBuilder()
            .setCspid(header.environmentInfo.dxaProjectId.toString())
            .setCsuu(header.userInfo.id.visitorId)
            .setCssn(header.sessionInfo.sessionNumber.toString())
            .setCspvid(pageViewId.toString())
            .setCsts(elapsedTimeMillis.toString())
            .build()
    }
}
