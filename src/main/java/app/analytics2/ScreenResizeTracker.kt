/*
 * A function object that takes a wrapper holding an event envelope, builds a screen resize event
 * with its default duration, and attaches that event to the envelope.
 */
package app.analytics2

import analytics.proto.ProtoWrapperS
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$Event` as Event
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEventsProtos$ScreenResizeEvent` as ScreenResizeEvent

internal object ScreenResizeTracker :
    (ProtoWrapperS) -> Unit {

    override fun invoke(wrapper: ProtoWrapperS)
    {
        // Builds the screen resize event and sets it on the event envelope
        val builder = ScreenResizeEvent.newBuilder()
        // edit() runs on the builder and later on the wrapper, each time before that message is
        // changed.
        builder.edit()
        ScreenResizeEvent.setDefaultDurationMs(builder.message as ScreenResizeEvent)
        val screenResize = builder.build() as ScreenResizeEvent
        wrapper.edit()
        Event.applyScreenResize(wrapper.message as Event, screenResize)
    }
}
