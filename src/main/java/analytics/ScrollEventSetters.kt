package analytics

import analytics.proto.ProtoWrapperS
import analytics.proto.ScrollEventBuilder
import app.network.detection.DeviceInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$Event` as Event
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEventsProtos$ScrollEvent` as ScrollEvent

// The builder setters that ScrollEventTracker calls: each opens the builder's message and sets the
// field through the message's static setter.

internal fun ScrollEventBuilder.setFinalScrollX(value: Int) =
    apply { edit(); ScrollEvent.updateFinalScrollX(message, value) }

internal fun ScrollEventBuilder.setFinalScrollY(value: Int) =
    apply { edit(); ScrollEvent.updateFinalScrollY(message, value) }

internal fun ScrollEventBuilder.setScrollDurationMs(value: Long) =
    apply { edit(); ScrollEvent.updateScrollDurationMs(message, value) }

internal fun ProtoWrapperS.setScroll(value: ScrollEvent) =
    apply { edit(); Event.applyScroll(message, value) }

/** A scroll offset in pixels as the events carry it: in dp, rounded ([DeviceInfo.convert]). */
internal fun DeviceInfo.normalize(pixels: Int): Int = convert(pixels)

/**
 * What a scroll event is built for (`ScrollEventTracker`'s owner, which the first commit names
 * only by a minified name): [i] holds the device info that the scroll's offsets are converted by.
 */
class ScrollEventOwner(@JvmField val i: Any?)
