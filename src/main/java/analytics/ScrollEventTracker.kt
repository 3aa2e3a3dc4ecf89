/*
 * Builds a scroll event proto from the three stored values and attaches it to the wrapper given to
 * invoke. The pageIdIndex and targetIndex pass through DeviceInfo.normalize into the final X and Y
 * fields.
 */
package analytics

import analytics.proto.ProtoWrapperS
import app.network.detection.DeviceInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.*

class ScrollEventTracker(
    val owner: ScrollEventOwner,
    val pageIdIndex: Int,
    val targetIndex: Int,
    val timestamp: Long,
) : (ProtoWrapperS) -> Unit {
    override fun invoke(wrapper: ProtoWrapperS) {
        val eventBuilder =
            `UnifiedAnalyticsEventsProtos$ScrollEvent`.newBuilder()

        val deviceInfo = owner.i as DeviceInfo

        eventBuilder.setFinalScrollX(
            deviceInfo.normalize(pageIdIndex),
        )
        eventBuilder.setFinalScrollY(deviceInfo.normalize(targetIndex))

        // The stored timestamp goes into the duration field as it is, with no subtraction.
        eventBuilder.setScrollDurationMs(timestamp)

        val event = eventBuilder.build()

        wrapper.setScroll(event)
    }
}
