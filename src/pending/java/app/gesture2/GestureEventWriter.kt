/*
 * Fills an analytics envelope with one gesture event built from a TouchGesture. An instance holds
 * the gesture and a kind code, and as a Function1 it can be passed wherever an (EventBuilder) ->
 * Unit callback is expected. Each call builds a swipe, long-press or tap message field by field,
 * finishes it with a(), casts it to its message type and hands it to a static setter on the
 * envelope. Nothing is kept between calls, so one instance can be invoked on several builders.
 */
package app.gesture2

import analytics.proto.EventBuilder
import analytics.proto.SwipeDirection
import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEnvelopeProtos
import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos
import norlavo.gesture.TouchGesture

class GestureEventWriter(
    val gesture: TouchGesture,
    val kind: Int
) : Function1<EventBuilder, Unit> {
    /**
     * The envelope is changed in place and nothing is returned; each branch sets exactly one event
     * on it, as its last step.
     */
    override fun invoke(wrapper: EventBuilder) {
        // kind picks the event written: 0 and 1 are swipes, 2 a long press, anything else a tap
        when (kind) {
            0 -> {
                // Fields go in a fixed order: path, direction, distance, velocity. Every static
                // setter in this file is preceded by a c() call on the same builder whose e it
                // reads, and new fields should keep that pairing.
                val swipe = UnifiedAnalyticsEventsProtos.SwipeEvent.newBuilder()
                // A gesture without a target falls back to an empty string rather than skipping
                // the path setter.
                val path = gesture.target?.path() ?: ""
                swipe.c()
                UnifiedAnalyticsEventsProtos.SwipeEvent.d(swipe.e as UnifiedAnalyticsEventsProtos.SwipeEvent, path)
                // Generated protobuf enums return null from forNumber for numbers they do not
                // define.
                val direction = SwipeDirection.forNumber(gesture.fingerDirection)
                swipe.c()
                UnifiedAnalyticsEventsProtos.SwipeEvent.b(swipe.e as UnifiedAnalyticsEventsProtos.SwipeEvent, direction)
                // If distanceTravelled is floating point, toInt drops the fraction toward zero, so
                // 12.9 becomes 12.
                val distance = gesture.distanceTravelled.toInt()
                swipe.c()
                UnifiedAnalyticsEventsProtos.SwipeEvent.c(swipe.e as UnifiedAnalyticsEventsProtos.SwipeEvent, distance)
                val velocity = gesture.velocity.toInt()
                swipe.c()
                UnifiedAnalyticsEventsProtos.SwipeEvent.e(swipe.e as UnifiedAnalyticsEventsProtos.SwipeEvent, velocity)
                // The finished builder is cast to SwipeEvent because the envelope setter takes the
                // message, not the builder.
                val event = swipe.a() as UnifiedAnalyticsEventsProtos.SwipeEvent
                wrapper.c()
                // Branch 0 stores the swipe through Event.t; branch 1 builds the same message and
                // differs only in storing it through Event.j.
                UnifiedAnalyticsEnvelopeProtos.Event.t(wrapper.e as UnifiedAnalyticsEnvelopeProtos.Event, event)
            }

            1 -> {
                // This is a separate copy of branch 0, so a field added there is not picked up
                // here.
                val swipe = UnifiedAnalyticsEventsProtos.SwipeEvent.newBuilder()
                val path = gesture.target?.path() ?: ""
                swipe.c()
                UnifiedAnalyticsEventsProtos.SwipeEvent.d(swipe.e as UnifiedAnalyticsEventsProtos.SwipeEvent, path)
                val direction = SwipeDirection.forNumber(gesture.fingerDirection)
                swipe.c()
                UnifiedAnalyticsEventsProtos.SwipeEvent.b(swipe.e as UnifiedAnalyticsEventsProtos.SwipeEvent, direction)
                val distance = gesture.distanceTravelled.toInt()
                swipe.c()
                UnifiedAnalyticsEventsProtos.SwipeEvent.c(swipe.e as UnifiedAnalyticsEventsProtos.SwipeEvent, distance)
                val velocity = gesture.velocity.toInt()
                swipe.c()
                UnifiedAnalyticsEventsProtos.SwipeEvent.e(swipe.e as UnifiedAnalyticsEventsProtos.SwipeEvent, velocity)
                val event = swipe.a() as UnifiedAnalyticsEventsProtos.SwipeEvent
                wrapper.c()
                UnifiedAnalyticsEnvelopeProtos.Event.j(wrapper.e as UnifiedAnalyticsEnvelopeProtos.Event, event)
            }

            2 -> {
                // Long presses carry only the target path, with no direction, distance or
                // velocity.
                val longPress = UnifiedAnalyticsEventsProtos.LongPressEvent.newBuilder()
                val path = gesture.target?.path() ?: ""
                longPress.c()
                UnifiedAnalyticsEventsProtos.LongPressEvent.b(
                    longPress.e as UnifiedAnalyticsEventsProtos.LongPressEvent,
                    path,
                )
                val event = longPress.a() as UnifiedAnalyticsEventsProtos.LongPressEvent
                wrapper.c()
                UnifiedAnalyticsEnvelopeProtos.Event.m(wrapper.e as UnifiedAnalyticsEnvelopeProtos.Event, event)
            }

            else -> {
                val tap = UnifiedAnalyticsEventsProtos.TapEvent.newBuilder()
                val path = gesture.target?.path() ?: ""
                tap.c()
                UnifiedAnalyticsEventsProtos.TapEvent.d(tap.e as UnifiedAnalyticsEventsProtos.TapEvent, path)
                // The unresponsive flag is copied unchanged from the gesture.
                val unresponsive = gesture.isUnresponsive
                tap.c()
                UnifiedAnalyticsEventsProtos.TapEvent.c(tap.e as UnifiedAnalyticsEventsProtos.TapEvent, unresponsive)
                // The also block runs only when heatmapPosition is non-null, so a tap without one
                // is written with no heatmap data at all.
                gesture.heatmapPosition?.also { heatmapPosition ->
                    val position = heatmapPosition.position
                    // The data builder is created first but filled last: the position is built,
                    // then wrapped in HeatmapPositionData, then set on the tap.
                    val heatmapPositionData =
                        UnifiedAnalyticsEventsProtos.HeatmapPositionData.newBuilder()
                    val heatmapPositionBuilder =
                        UnifiedAnalyticsEventsProtos.HeatmapPosition.newBuilder()
                    val reference = position.reference
                    // The reference and the density coordinates x and y all go into the one
                    // HeatmapPosition.
                    val coordinates = position.densityCoordinates
                    heatmapPositionBuilder.c()
                    UnifiedAnalyticsEventsProtos.HeatmapPosition.b(
                        heatmapPositionBuilder.e as UnifiedAnalyticsEventsProtos.HeatmapPosition,
                        reference,
                    )
                    val x = coordinates.x
                    heatmapPositionBuilder.c()
                    UnifiedAnalyticsEventsProtos.HeatmapPosition.c(
                        heatmapPositionBuilder.e as UnifiedAnalyticsEventsProtos.HeatmapPosition,
                        x,
                    )
                    val y = coordinates.y
                    heatmapPositionBuilder.c()
                    UnifiedAnalyticsEventsProtos.HeatmapPosition.d(
                        heatmapPositionBuilder.e as UnifiedAnalyticsEventsProtos.HeatmapPosition,
                        y,
                    )
                    val builtPosition =
                        heatmapPositionBuilder.a() as UnifiedAnalyticsEventsProtos.HeatmapPosition
                    heatmapPositionData.c()
                    UnifiedAnalyticsEventsProtos.HeatmapPositionData.b(
                        heatmapPositionData.e as UnifiedAnalyticsEventsProtos.HeatmapPositionData,
                        builtPosition,
                    )
                    val data = heatmapPositionData.a() as UnifiedAnalyticsEventsProtos.HeatmapPositionData
                    tap.c()
                    UnifiedAnalyticsEventsProtos.TapEvent.b(tap.e as UnifiedAnalyticsEventsProtos.TapEvent, data)
                }
                // The tap is finished only after the optional heatmap step, so the heatmap data,
                // when present, is part of the built message.
                val event = tap.a() as UnifiedAnalyticsEventsProtos.TapEvent
                wrapper.c()
                // Taps are stored on the envelope through Event.v.
                UnifiedAnalyticsEnvelopeProtos.Event.v(wrapper.e as UnifiedAnalyticsEnvelopeProtos.Event, event)
            }
        }
    }
}
