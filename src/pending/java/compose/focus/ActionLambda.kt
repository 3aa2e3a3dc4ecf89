/*
 * Bundles eleven one-argument callbacks into one class. Kind picks the body, and captured, other
 * and callback hold whatever that body casts them to, so an instance only works with its own
 * kind's types. The bodies cover a focus-search visitor, analytics and identity writes to SQLite,
 * draw-context swapping, flag toggles, back-press registration, channel shutdown, range reporting,
 * task launch, anchored placement and drawing an embedded view. Kind 0 returns a Boolean, kind 4
 * returns a ViewResult and the rest return Unit.
 */
package compose.focus

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.activity.A_2
import androidx.compose.ui.graphics.c_2
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import app.binding.header.WelcomeBinding
import app.config.model.FeatureFlag
import app.overlay.ViewResult
import app.settings.SettingsFragment
import backhandler.BackPressCallback
import calendar.CalendarState
import channels.ChannelResults
import channels.EventChannel
import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEnvelopeProtos
import drawing.DrawScope
import gestures.Orientation
import kotlin.jvm.internal.Lambda
import mathutil.Rounding
import settingsstore.SettingsStore
import statevalues.ValueState
import tasks.TaskBuilders
import tasks.TaskScope
import timeutil.TimestampConversions
import ui.dragdrop.EventDispatchLambda
import ui.layout.Owner2
import ui.layout.PlaceableItem
import ui.layout.PlacementContext
import kotlinx.coroutines.shim.ActiveJob
import widgets.ProviderBinding
import widgets.SelectionDefaults
import widgets.ValueChangeBlock

@Suppress("UNCHECKED_CAST")
internal class ActionLambda(
    @JvmField val captured: Any?,
    @JvmField val other: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Acts as a visitor during a focus search. The captured node yields false, reaching
            // the root throws, and any other node's answer comes from the callback, which must
            // return a Boolean.
            0 -> {
                val focusTarget = p1 as FocusTargetNode
                var result = false
                if (focusTarget != captured) {
                    if (focusTarget == (other as FocusOwner).rootFocusNode) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    result = (callback as Function1<Any?, Any?>).invoke(focusTarget) as Boolean
                }
                result
            }

            1 -> {
                val database = p1 as SQLiteDatabase
                val event = captured as UnifiedAnalyticsEnvelopeProtos.Event
                // An event whose header lacks screenview info is dropped without writing when it
                // has one of the listed kinds. Other kinds without that info are still stored,
                // just with no screenview_info value.
                if (!event.header.hasScreenviewInfo()) {
                    if (event.hasScreenviewStart() ||
                        event.hasTap() ||
                        event.hasLongPress() ||
                        event.hasSlowSwipe() ||
                        event.hasFastSwipe() ||
                        event.hasScroll() ||
                        event.hasScreenviewEnd() ||
                        event.hasViewControllerAppeared() ||
                        event.hasTouch() ||
                        event.hasValueChange() ||
                        event.hasScrollViewPage() ||
                        event.hasVisibleComponentTransition()
                    ) {
                        return Unit
                    }
                }

                // Each row holds the serialized batch header, the optional screenview info, a
                // batch containing only this event, the numeric kind case and the event time as
                // Date milliseconds.
                val envelope = (callback as UnifiedAnalyticsEnvelopeProtos.BatchHeader).toByteArray()
                val screenviewInfo = if (event.header.hasScreenviewInfo()) {
                    event.header.screenviewInfo.toByteArray()
                } else {
                    null
                }
                val builder = UnifiedAnalyticsEnvelopeProtos.EventBatch_EventsOnly.newBuilder()
                builder.c()
                UnifiedAnalyticsEnvelopeProtos.EventBatch_EventsOnly.addEvents(
                    builder.e as UnifiedAnalyticsEnvelopeProtos.EventBatch_EventsOnly,
                    event,
                )
                val batch = (builder.a() as UnifiedAnalyticsEnvelopeProtos.EventBatch_EventsOnly).toByteArray()
                val eventType = event.kindCase.value
                val timestamp = TimestampConversions.toDate(event.header.eventInfo.time).time
                val values = ContentValues()
                values.put("batch_header", envelope)
                if (screenviewInfo != null) {
                    values.put("screenview_info", screenviewInfo)
                }
                values.put("event_in_batch", batch)
                values.put("event_type", eventType)
                values.put("timestamp", timestamp)
                // insertOrThrow raises SQLException on failure, so a failed write escapes this
                // callback.
                database.insertOrThrow("pending_events", null, values)
                Unit
            }

            // Runs the draw block on the LayoutNodeDrawScope with e set to the given
            // DrawModifierNode. For the call, the scope's context takes the incoming scope's
            // density, layout direction, canvas, size and graphics layer.
            2 -> {
                val drawScope = p1 as DrawScope
                val canvasDrawScope = captured as LayoutNodeDrawScope
                val oldDrawNode = canvasDrawScope.e
                canvasDrawScope.e = other as DrawModifierNode

                try {
                    val oldDensity = drawScope.drawContext().density
                    val oldLayoutDirection = drawScope.drawContext().layoutDirection()
                    val oldCanvas = drawScope.drawContext().canvas()
                    val oldSize = drawScope.drawContext().size()
                    val oldGraphicsLayer = drawScope.drawContext().graphicsLayer as GraphicsLayer?
                    val block = callback as Function1<Any?, Any?>
                    // The scope's own context values are saved before being overwritten so that
                    // the inner finally can restore them.
                    val previousDensity = canvasDrawScope.drawContext().density
                    val previousLayoutDirection = canvasDrawScope.drawContext().layoutDirection()
                    val previousCanvas = canvasDrawScope.drawContext().canvas()
                    val previousSize = canvasDrawScope.drawContext().size()
                    val previousGraphicsLayer = canvasDrawScope.drawContext().graphicsLayer as GraphicsLayer?
                    val context = canvasDrawScope.drawContext()
                    context.updateDensity(oldDensity)
                    context.updateLayoutDirection(oldLayoutDirection)
                    context.updateCanvas(oldCanvas)
                    context.updateSize(oldSize)
                    context.graphicsLayer = oldGraphicsLayer
                    oldCanvas.g()
                    // The canvas's q(), the saved context values and then e are restored in nested
                    // finally blocks, so they are restored even when the block throws.
                    try {
                        block.invoke(canvasDrawScope)
                    } finally {
                        oldCanvas.q()
                        val restoredContext = canvasDrawScope.drawContext()
                        restoredContext.updateDensity(previousDensity)
                        restoredContext.updateLayoutDirection(previousLayoutDirection)
                        restoredContext.updateCanvas(previousCanvas)
                        restoredContext.updateSize(previousSize)
                        restoredContext.graphicsLayer = previousGraphicsLayer
                    }
                } finally {
                    canvasDrawScope.e = oldDrawNode
                }
                Unit
            }

            // The flag is added when the switch is on and removed when it is off. Adding a present
            // flag or removing an absent one changes nothing, and the whole set is then passed to
            // updateEnabledFlags.
            3 -> {
                val app = other as FeatureFlag
                val flags = captured as LinkedHashSet<FeatureFlag>
                val event = p1 as Boolean
                if (event) {
                    flags.add(app)
                } else {
                    flags.remove(app)
                }

                val settingsViewModel = (callback as SettingsFragment).settingsViewModel

                SettingsStore.updateEnabledFlags(settingsViewModel.settingsStore as SettingsStore, flags)
                Unit
            }

            // Passes the view model and back-press callback to the activity's a and returns a
            // ViewResult holding that callback.
            4 -> {
                val activity = captured as A_2
                val settingsViewModel = other as androidx.lifecycle.t_2
                val callback = callback as BackPressCallback
                activity.a(settingsViewModel, callback)
                ViewResult(7, callback)
            }

            // The handler receives the cause first, and then the channel is closed with it. Each
            // element still buffered is passed, together with the cause, to the callback, and the
            // loop ends at the first tryReceive that gives no value.
            5 -> {
                val cause = p1 as Throwable
                (captured as EventDispatchLambda).invoke(cause)
                val channel = (other as WelcomeBinding).channel as EventChannel
                channel.closeWith(cause, false)
                do {
                    val element = ChannelResults.valueOrNull(channel.tryReceive())
                    val delivered = if (element != null) {
                        (callback as Function2<Any?, Any?, Any?>).invoke(element, cause)
                        Unit
                    } else {
                        null
                    }
                } while (delivered != null)
                Unit
            }

            6 -> {
                val l = p1 as Number
                val length = l.toLong()
                val previous = captured as Long?
                val next = other as Long?
                val block = callback as Function2<Any?, Any?, Any?>
                SelectionDefaults.defaults
                // Only a lone previous value forms a range. With previous 3 and next null, length
                // 5 gives block(3, 5) and length 2 gives block(2, null). When both are null or
                // both are set, the call is block(length, null).
                if (previous == null && next == null || previous != null && next != null) {
                    block(length, null)
                } else if (previous != null && length >= previous) {
                    block(previous, length)
                } else {
                    block(length, null)
                }
                Unit
            }

            7 -> {
                val p1 = p1 as Number
                val scope = captured as TaskScope
                val coroutineId = other as ProviderBinding
                // Starts a task that applies the value as a Float through ValueChangeBlock. When
                // the task completes, it runs an ActiveJob built from the same binding and the
                // callback.
                val newJob = TaskBuilders.startTask(scope, null, null, ValueChangeBlock(coroutineId, p1.toFloat(), null), 3)
                val owner = callback as Function0<Any?>
                newJob.whenComplete(ActiveJob(coroutineId, owner, 1))
                Unit
            }

            8 -> {
                val view = p1 as Owner2
                val interactSource = other as CalendarState
                // During lookahead, the offset is the anchor position of the target value;
                // otherwise requireOffset supplies the current offset.
                val buttonBounds = if ((captured as PlacementContext).isLookingAhead) {
                    interactSource.anchoredState.anchors()
                        .positionOf((interactSource.anchoredState.targetValue as ValueState).value)
                } else {
                    interactSource.anchoredState.requireOffset()
                }

                val orientation = interactSource.orientation
                // The offset is applied on one axis only: Horizontal places at (offset, 0) and
                // Vertical at (0, offset), each rounded before placeRelative.
                val x = if (orientation == Orientation.Horizontal) buttonBounds else 0.0f
                val y = if (orientation != Orientation.Vertical) 0.0f else buttonBounds

                Owner2.placeRelative(view, callback as PlaceableItem, Rounding.round(x), Rounding.round(y))

                Unit
            }

            9 -> {
                val database = p1 as SQLiteDatabase
                val environment = captured as String
                val userId = other as String
                val identity = callback as String
                val values = ContentValues()
                values.put("identity", identity)
                // Because of the IS NULL clause, a stored identity is never overwritten, and when
                // no row matches, nothing changes.
                database.update(
                    "users",
                    values,
                    "environment_id=? AND user_id=? AND identity IS NULL",
                    arrayOf(environment, userId),
                )
                Unit
            }

            else -> {
                // Draws the embedded view onto the current canvas unless the view is GONE. Nothing
                // is drawn when the layout node's owner is not an AndroidComposeView, and b0 is
                // set to true for the attempt and reset after it.
                val canvasDrawScope = p1 as DrawScope
                val container = captured as ViewFactoryHolder
                val layoutNode = other as LayoutNode
                val view = callback as ViewFactoryHolder
                val canvas = canvasDrawScope.drawContext().canvas()
                if (container.view.visibility != View.GONE) {
                    container.b0 = true
                    val owner = layoutNode.owner as? AndroidComposeView
                    if (owner != null) {
                        val androidCanvas = c_2.b(canvas)
                        owner.androidViewsHandler
                        view.draw(androidCanvas)
                    }
                    container.b0 = false
                }
                Unit
            }
        }
    }
}
