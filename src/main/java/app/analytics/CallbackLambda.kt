/*
 * Wraps two callbacks in one Function1, chosen by constructor: the JSON constructor adds a custom
 * error event to an incoming event builder, and the drawing constructor paints a rotating progress
 * arc into a DrawScope. The five fields are shared slots whose meaning depends on variant, so
 * invoke casts each to the type that variant's constructor stored. The drawing path restores the
 * draw context in a finally block.
 */
package app.analytics

import androidx.compose.ui.graphics.drawscope.DrawScope as e_2
import androidx.compose.ui.graphics.Path as S_2
import canvas.HashCombiner
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$Event` as Event
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEventsProtos$CustomErrorEvent` as CustomErrorEvent
import app.analytics.WebViewMetricValues as d2
import com.google.protobuf.GeneratedMessageLite
import app.proto.builder.MessageBuilder
import drawing.StrokeStyle
import dsl.MapView2
import events.EventBuilder
import geometry.Bounds
import indicator.Holder
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.drawscope.DrawContext
import org.json.JSONObject
import runtime.ValueState
import shapes.Offsets
import timing.TimeSource
import util.MathUtils
import java.util.Collections

/**
 * Builds the custom error event (variant 0) or draws the progress arc (variant 1).
 */
@Suppress("UNCHECKED_CAST")
class CallbackLambda : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Set to 1 by the drawing constructor and to 0 by the JSON constructor; invoke treats 0 as the
     * error event and every other value as drawing.
     */
    @JvmField
    val variant: Int

    @JvmField
    val source: Any?

    @JvmField
    val state: Any?

    @JvmField
    val packedValue: Long

    @JvmField
    val extra: Any?

    constructor(function: Function0<*>, valueState: ValueState, color: Long, paint: S_2) : super(1) {
        variant = 1
        source = function
        state = valueState
        packedValue = color
        extra = paint
    }

    constructor(json: JSONObject, time: Long, timeSource: TimeSource, map: LinkedHashMap<*, *>) : super(1) {
        variant = 0
        source = json
        packedValue = time
        state = timeSource
        extra = map
    }

    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                val eventBuilder: MessageBuilder<*, *> = o as EventBuilder
                val json = source as JSONObject
                val timeSource = state as TimeSource
                val attributes = extra as LinkedHashMap<String, String>
                val builder: MessageBuilder<*, *> = CustomErrorEvent.newBuilder()
                val message = d2.u("message", json) ?: ""
                builder.edit()
                CustomErrorEvent.c(builder.message as CustomErrorEvent, message)
                val startTime = d2.q(timeSource)
                // packedValue holds the event time given to the constructor, so this is that time
                // relative to the value derived from the time source, e.g. 1500 − 1000 = 500.
                val relativeTime = packedValue - startTime
                builder.edit()
                CustomErrorEvent.e(builder.message as CustomErrorEvent, relativeTime)
                val map = Collections.unmodifiableMap((builder.message as CustomErrorEvent).getCustomAttributesMap())
                MapView2(map)
                builder.edit()
                // The caller's attributes are added with putAll, so for a key already present the
                // caller's value wins.
                CustomErrorEvent.b(builder.message as CustomErrorEvent).putAll(attributes)
                builder.edit()
                CustomErrorEvent.d(builder.message as CustomErrorEvent)
                val lite: GeneratedMessageLite<*, *> = builder.a()
                val event = lite as CustomErrorEvent
                eventBuilder.edit()
                Event.g(eventBuilder.message as Event, event)
                return Unit
            }
            else -> {
                val scope = o as e_2
                val progress = ((source as Function0<*>).invoke() as Number).toFloat()
                // Progress up to 0.4 gives 0, and 0.4 to 1 is stretched to 0 to 1, e.g. 0.7 gives
                // (0.7 − 0.4) × 5 / 3 = 0.5; progress is capped at 1 first, so adjusted never
                // exceeds 1.
                val adjusted = Math.max(Math.min(1.0f, progress) - 0.4f, 0.0f) * 5 / 3
                // Only the part of |progress| beyond 1 counts, clamped to 0..2, e.g. progress 1.5
                // gives 0.5.
                val overshoot = MathUtils.clamp(Math.abs(progress) - 1.0f, 0.0f, 2.0f)
                val rotation =
                    (0.4f * adjusted + -0.25f + (overshoot - Math.pow(overshoot.toDouble(), 2.0).toFloat() / 4)) * 0.5f
                val fullCircle = 360f
                val startAngle = rotation * fullCircle
                // For progress 0.7, rotation is (0.2 − 0.25 + 0) × 0.5 = −0.025, so startAngle is
                // −9°, endAngle is 0.375 × 360 = 135°, and the sweep passed to the draw call is
                // 144°.
                val endAngle = (0.8f * adjusted + rotation) * fullCircle
                val scale = Math.min(1.0f, adjusted)
                val offsets = Offsets(0)
                offsets.angle = endAngle
                offsets.progress = scale
                val alpha = ((state as ValueState).value as Number).toFloat()
                val color = packedValue
                val paint = extra as S_2
                val pivot = scope.P()
                val drawContext: DrawContext = scope.K()
                // The value read before the canvas is changed goes back to HashCombiner.restore in
                // the finally block, so that step runs even if drawing throws.
                val previousSize = drawContext.R()
                drawContext.N().g()
                try {
                    drawContext.message.rotate(rotation, pivot)
                    val arcRadius = scope.toPx_0680j_4(Holder.arcRadius)
                    val strokeWidth = Holder.strokeWidth
                    val radius = scope.toPx_0680j_4(strokeWidth) / 2.0f + arcRadius
                    val center = ArcGeometry.v(scope.getSize_NH_jbRc())
                    // The centre is packed in a Long with the x float bits in the high 32 bits and
                    // y in the low 32; the bounds form a square of side 2 × radius around it.
                    val xBits = (center shr 32).toInt()
                    val left = Float.fromBits(xBits) - radius
                    val yBits = (center and 0xffffffffL).toInt()
                    val top = Float.fromBits(yBits) - radius
                    val right = Float.fromBits(xBits) + radius
                    val bottom = Float.fromBits(yBits) + radius
                    val bounds = Bounds(left, top, right, bottom)
                    val topLeft = bounds.topLeft()
                    val size = bounds.size()
                    val strokePx = scope.toPx_0680j_4(strokeWidth)
                    e_2.n(
                        scope, color, startAngle, endAngle - startAngle, topLeft, size, alpha,
                        StrokeStyle(strokePx, 0.0f, 0, 0, null, 26), 768
                    )
                    // The decoration gets the same bounds, colour and alpha as the arc, plus
                    // Offsets holding the end angle and the progress capped at 1.
                    Holder.drawDecoration(scope, paint, bounds, color, alpha, offsets)
                } finally {
                    HashCombiner.restore(drawContext, previousSize)
                }
                return Unit
            }
        }
    }
}
