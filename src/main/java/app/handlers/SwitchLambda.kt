/*
 * Runs many unrelated one-argument callbacks through a single function type, with the case number
 * chosen at construction selecting which body runs. Each body casts the call argument, `target`
 * and `argument` to the types it expects, so building an instance with a case number and values
 * that do not match throws ClassCastException only when it is invoked. The cases cover analytics
 * proto events, consent-queue flushing and SDK start, draw-context swapping, touch recording and
 * forwarding, Compose placement and drawing, settings-screen toggles, and replay segment upload.
 * Case 27 builds a case 26 instance, and case 19 delegates to the private listener helper; the
 * other cases stand alone.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.handlers

import actions.ActionInvoker
import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.os.CancellationSignal
import android.os.Handler
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import layout.BoundsAnimationNode as BoundsAnimationModifierNode
import layout.SharedBoundsNode
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import drawing.DrawLayer
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawOutline
import drawing.canvas
import drawing.direction
import drawing.drawContext
import drawing.fillRect
import drawing.layer
import drawing.size
import drawing.updateCanvas
import drawing.updateDensity
import drawing.updateDirection
import drawing.updateSize
import layout.coordinates
import padding.startPadding
import transforms.clipRect
import androidx.recyclerview.widget.RecyclerView
import app.analytics.optin.CsLogger
import api.ConfigureCall
import bootstrap.ExperienceAnalyticsModule
import bootstrap.SdkBridge
import consent.queue.ConsentActionQueue
import channels.BlockingSendTask
import channels.ChannelSendScope
import channels.SendScope
import com.belbetor.BelbetorApp
import com.solraren.android.ComposeModule
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$Event` as Event
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEventsProtos$CustomEvent` as CustomEvent
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent` as VisibleComponentTransitionEvent
import components.VisibleComponent
import app.runtime.Logger2 as ConsoleLogger
import sdk.init.CoreComponents
import sdk.init.SdkCore
import kotlinx.coroutines.Job as CancellableJob
import coroutines.CoroutineLaunchers
import coroutines.DeferredResult
import devfeatures.FeatureListener
import devfeatures.FeatureToggle
import drawing.ContentDrawArea
import drawing.DrawArea
import drawutil.CanvasRestore
import errors.ErrorReporter
import exceptions.UnreachableCodeException
import futures.FutureCompleter
import geometry.Bounds
import geometry.PackedOffset
import geometry.PackedSize
import gestures.GestureRecorder
import interop.PointerFilter
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import layout.PlacedElement
import layout.Placement
import layoutwatch.LayoutChangeWatcher
import legacy.ExperienceAnalytics
import app.runtime.Logger2 as SdkLogger
import material.CalendarMetrics
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.SelectableDates as DateValidator
import material.FieldColorSource
import material.IndexedCallback
import material.LabelSpacing
import material.PullState
import material.RangeColors
import material.RangeSelection
import material.ScaleFactors
import padding.Insets
import prefs.PreferenceKey
import prefs.PreferenceStore
import progress.ProgressSource
import properties.PropertyMaps
import quality.QualityLevels
import recycler.ItemTracker
import recycler.VisibleItem
import registry.ListenerRegistry
import results.CaptureResults
import screens.CaptureRequest
import screens.CaptureResultTask
import screens.ScreenCaptureCoordinator
import sdkstate.SdkStateManager
import app.config.store.SdkStateLambda
import segments.SegmentTimestampCallback
import semantics.ActionKeys
import semantics.PropertyBuilder
import semantics.PropertyKeys
import semantics.SemanticsAction
import semantics.SemanticsSetters
import settingsui.DeveloperSettingsFragment
import settingsui.LogSettingsFragment
import settingsui.TrackingSettingsFragment
import shapes.RectBuilder
import snapshot.FloatValueState
import startup.StartupCallback
import app.database.SdkStateUpdater
import suppliers.SizeSupplier
import tasks.PendingTask
import tokens.RangeTokens
import touch.DispatchState
import touch.TouchInterceptor
import touchpoints.TouchPoint
import tracking.EventBuilder
import transforms.ClipTransform
import androidx.compose.ui.unit.LayoutDirection as Direction
import webview.ResultCallback

/**
 * Function of arity one whose behaviour is fixed by `caseId`, while `target` and `argument` carry
 * the two captured values that case needs. Any `caseId` outside 0 to 28 falls into the last
 * branch, which expects replay-segment types, so an unknown number fails with a cast error rather
 * than being ignored.
 */
class SwitchLambda(
    val caseId: Int,
    val target: Any?,
    val argument: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Used by case 19: p1 must be a non-null Boolean, true adds the `argument` listener to the
     * toggle's registry and false removes it. Both branches lock on the registry object itself, so
     * other code touching `listeners` has to hold the same monitor to see a consistent list. It
     * always returns Unit.
     */
    private fun toggleFeatureListener(p1: Any?): Any {
        val enabled = p1 as Boolean
        if (enabled) {
            val viewModel = (target as DeveloperSettingsFragment).settingsViewModel
            val registry: ListenerRegistry = viewModel.featureToggle as FeatureToggle
            val listener = argument as FeatureListener
            synchronized(registry) {
                registry.listeners.add(listener)
            }
        } else {
            val viewModel = (target as DeveloperSettingsFragment).settingsViewModel
            val registry: ListenerRegistry = viewModel.featureToggle as FeatureToggle
            val listener = argument as FeatureListener
            synchronized(registry) {
                registry.listeners.remove(listener)
            }
        }
        return Unit
    }

    /**
     * Most branches return Unit; case 3 returns the found node, case 10 a VisibleItem, case 22 a
     * picker state and case 27 the draw-result built by `onDrawBehind`.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                // p1 is script text that is spliced unescaped into the second script, so it must
                // be valid JavaScript on its own.
                val tagData = p1 as String
                val bridge = target as WebViewAnalyticsBridge
                val webView = argument as WebView
                bridge.logger.log("[WebView] Injecting local tag into the WebView")
                // The flag is set before either script is evaluated, so it records that injection
                // was attempted, not that the page ran it.
                bridge.setTagInjected(true)
                // Queued first on the same WebView, so the global flag is already set when the tag
                // script that follows is evaluated.
                webView.evaluateJavascript("window.CS_isWebView = true;", ResultCallback(1))
                // Only inject the local tag when the page does not already load it
                webView.evaluateJavascript(
                    "\n            if (!Array.from(document.getElementsByTagName(\"script\")).some(script => {\n            const src = script.src;\n            return src && src.includes(\"solraren.net\") && /t.*\\.solraren\\.net/.test(src);\n        })) {\n            window._uxa = window._uxa || [];           \n            window._uxa.push(['setOption', 'isWebView', true]);\n            " +
                        tagData + "\n        }",
                    ResultCallback(1)
                )
                Unit
            }
            1 -> {
                val coreSdk = p1 as CoreComponents
                val versionManager = coreSdk.stateRepository
                // Each of the three state updates reads the clock right before it, so the updates
                // carry separate, increasing timestamps rather than one shared time.
                val now = System.currentTimeMillis()
                SdkLogger.debug("SDKStateManager: setUnifiedSdkVersion called")
                versionManager.update(now, SdkStateLambda(1, 5))
                val consentManager = coreSdk.stateRepository
                val consentTime = System.currentTimeMillis()
                SdkLogger.info("SDKStateManager: useUnifiedConsentBehavior called")
                consentManager.update(consentTime, SdkStateUpdater(consentTime, 14))
                val holder = SdkBridge.coreBinder
                val stateManager = coreSdk.stateRepository
                // The queue is the process-wide binder holder, not an object owned by this call,
                // so the flush below races with any other thread that enqueues on it.
                val queue: ConsentActionQueue = holder
                // Flush queued calls until the queue is empty, then attach the state manager
                while (true) {
                    // Copies and clears the pending list inside the lock but applies it outside,
                    // so actions never run while `queue.lock` is held and actions added meanwhile
                    // are caught on the next round. Example: with A and B pending, round one
                    // applies [A, B]; round two finds the list empty, attaches the controller and
                    // ends the loop.
                    val batch = synchronized(queue.lock) {
                        if (queue.pendingActions.isNotEmpty()) {
                            val snapshot = queue.pendingActions.toList()
                            queue.pendingActions.clear()
                            snapshot
                        } else {
                            // Attaching the controller in the same locked block as the emptiness
                            // check means no other holder of `queue.lock` can slip an action in
                            // between the check and the hand-off.
                            queue.consentController = stateManager
                            null
                        }
                    }
                    if (batch == null) {
                        break
                    }
                    for (call in batch) {
                        queue.applyConsentAction(stateManager, call)
                    }
                }
                // Only when the target is the analytics module does the SDK get configured and
                // started; for any other target the case ends after the consent flush and
                // `argument` is never read.
                if (target is ExperienceAnalyticsModule) {
                    ConsoleLogger.info("CSQ 1.11.2 for Experience Analytics is attempting to start.")
                    val configuration = AnalyticsConfiguration()
                    CsLogger.instance.log("CS_API, configure")
                    // The configure call is submitted and tracking resumed before `started` is set
                    // and before core initialization begins.
                    ExperienceAnalytics.instance.submit(true, ConfigureCall(configuration))
                    val trackingManager = coreSdk.stateRepository
                    val resumeTime = System.currentTimeMillis()
                    SdkLogger.debug("Resuming tracking for this user")
                    trackingManager.update(resumeTime, SdkStateUpdater(resumeTime, 12))
                    val application = argument as BelbetorApp
                    ExperienceAnalytics.started = true
                    val onInitComplete = StartupCallback(application, 2)
                    // Initialization receives the application cast from `argument`, so this branch
                    // requires it to be that application type.
                    SdkCore.initialize(application, IndexedCallback(3, onInitComplete))
                }
                Unit
            }
            2 -> {
                // Temporarily points the destination's draw context at the source's density,
                // direction, canvas, size and layer, runs the block against the destination, then
                // puts the destination's own values back.
                val source = p1 as DrawArea
                val destination = target as DrawArea
                val density = source.drawContext().density
                val direction = source.drawContext().direction()
                val canvas = source.drawContext().canvas()
                val size = source.drawContext().size()
                val layer = source.drawContext().layer as DrawLayer?
                val drawBlock = argument as Function1<DrawArea, *>
                // The previous values must be read before any update, because the updates below
                // overwrite the destination context in place.
                val previousDensity = destination.drawContext().density
                val previousDirection = destination.drawContext().direction()
                val previousCanvas = destination.drawContext().canvas()
                val previousSize = destination.drawContext().size()
                val previousLayer = destination.drawContext().layer as DrawLayer?
                val context = destination.drawContext()
                context.updateDensity(density)
                context.updateDirection(direction)
                context.updateCanvas(canvas)
                context.updateSize(size)
                context.layer = layer
                // Saves the borrowed canvas so clip or transform changes made by the block are
                // undone in the finally block, even if the block throws.
                canvas.save()
                try {
                    drawBlock.invoke(destination)
                } finally {
                    // Restoring the canvas before the context fields keeps save and restore paired
                    // on the same canvas object that was saved.
                    canvas.restore()
                    val restored = destination.drawContext()
                    restored.updateDensity(previousDensity)
                    restored.updateDirection(previousDirection)
                    restored.updateCanvas(previousCanvas)
                    restored.updateSize(previousSize)
                    restored.layer = previousLayer
                }
                Unit
            }
            3 -> {
                // Passes the result of the node lookup for this view and the point in `argument`
                // straight back to the caller.
                val view = p1 as View
                (target as ComposeModule).findNode(view, argument as Point)
            }
            4 -> {
                // p1 is the result for one capture; the `NONE` sentinel means nothing was
                // produced, in which case the coordinator either finishes or starts the next
                // pending capture.
                val coordinator = target as ScreenCaptureCoordinator
                val pending = coordinator.pendingCaptures
                val result = p1 as Pair<*, *>
                if (result == CaptureResults.NONE) {
                    if (pending.isEmpty()) {
                        pending.clear()
                        coordinator.complete()
                    } else {
                        coordinator.captureNext()
                    }
                } else {
                    val request = argument as CaptureRequest
                    // A real result is processed in a coroutine on the coordinator's scope,
                    // together with the request from `argument`, instead of on the calling thread.
                    CoroutineLaunchers.launch(
                        coordinator.scope, null, null,
                        CaptureResultTask(result, coordinator, request, null), 3
                    )
                }
                Unit
            }
            5 -> {
                // Completes a future from a completion handler: p1 is the failure cause, or null
                // on success.
                val error = p1 as Throwable?
                val completer = target as FutureCompleter
                if (error != null) {
                    // Cancellation is mapped to a cancelled future rather than a failed one, so
                    // waiters see a cancel instead of an exception.
                    if (error is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(error)
                    }
                } else {
                    // `getCompleted` is only reached when there is no error, which is when the
                    // deferred finished normally and has a value to read.
                    completer.set((argument as DeferredResult).getCompleted())
                }
                Unit
            }
            6 -> {
                // Builds a custom event named by `target` with the `argument` properties and
                // attaches it to the envelope builder passed as p1.
                val eventBuilder = p1 as EventBuilder
                val customBuilder = CustomEvent.newBuilder()
                val name = target as String
                val properties = argument as LinkedHashMap<*, *>
                // Every mutation of a builder's message is preceded by `edit()`, and any new
                // setter added here needs the same call first.
                customBuilder.edit()
                CustomEvent.setEventName(customBuilder.message, name)
                // The property map is converted as a whole and then merged with `putAll`, so a key
                // already present on the message is overwritten.
                val protoProperties = PropertyMaps.toProtoMap(properties)
                customBuilder.edit()
                CustomEvent.getMutableProperties(customBuilder.message).putAll(protoProperties)
                val event = customBuilder.build()
                eventBuilder.edit()
                Event.applyCustomEvent(eventBuilder.message, event)
                Unit
            }
            7 -> {
                val event = p1 as MotionEvent
                val interceptor = argument as TouchInterceptor
                // A masked action of 0 is ACTION_DOWN: only the interceptor's answer at gesture
                // start decides whether the filter dispatches for the rest of the gesture. Answers
                // for later events are ignored.
                if (event.actionMasked == 0) {
                    val filter = target as PointerFilter
                    filter.dispatchState = if (interceptor.onTouchEvent.invoke(event) as Boolean) {
                        DispatchState.Dispatching
                    } else {
                        DispatchState.NotDispatching
                    }
                } else {
                    interceptor.onTouchEvent.invoke(event)
                }
                Unit
            }
            8 -> {
                (target as View).removeCallbacks(argument as PendingTask)
                Unit
            }
            9 -> {
                (target as View).removeOnLayoutChangeListener(argument as LayoutChangeWatcher)
                Unit
            }
            10 -> {
                // The tracker's location buffer is shared and overwritten on each call, so its
                // contents are only valid until the next item is measured.
                val view = p1 as View
                val location = (target as ItemTracker).locationBuffer
                view.getLocationOnScreen(location)
                // Falls back to NO_POSITION when the parent is not a RecyclerView, and the adapter
                // position may also be NO_POSITION for a view being removed.
                val position = (view.parent as? RecyclerView)?.getChildAdapterPosition(view) ?: RecyclerView.NO_POSITION
                val left = location[0]
                val top = location[1]
                val right = view.width + left
                val bottomOrigin = location[1]
                val bottom = view.height + bottomOrigin
                // Example: screen location (10, 200) and size 100 x 50 give Rect(10, 200, 110,
                // 250).
                val bounds = Rect(left, top, right, bottom)
                VisibleItem(view, position, bounds)
            }
            11 -> {
                // Records the pointer trail under the collector's lock, then forwards the same
                // event under the forwarder's lock; the two locks are taken one after the other,
                // never nested.
                val event = p1 as MotionEvent
                val collector = (target as GestureRecorder).trailCollector
                synchronized(collector) {
                    val timestamp = System.currentTimeMillis()
                    val tracker = collector.pointerTracker
                    // A single pointer is recorded straight from rawX and rawY, with no need to
                    // shift the event.
                    if (event.pointerCount > 1) {
                        // Shift to screen coordinates so every pointer is recorded in raw space
                        val shiftX = event.rawX - event.x
                        val shiftY = event.rawY - event.y
                        // Example: x 20 and rawX 120 give a shift of 100, so pointer 1 at x 50 is
                        // recorded at 150, in the same screen space as the first pointer.
                        event.offsetLocation(shiftX, shiftY)
                        val pointerCount = event.pointerCount
                        for (index in 0 until pointerCount) {
                            tracker.record(
                                event.getPointerId(index), event.getX(index).toInt(), event.getY(index).toInt(),
                                timestamp
                            )
                        }
                        // The shift is undone because offsetLocation mutates the event, and the
                        // same event is dispatched to the forwarder below.
                        event.offsetLocation(-shiftX, -shiftY)
                    } else {
                        tracker.record(event.getPointerId(0), event.rawX.toInt(), event.rawY.toInt(), timestamp)
                    }
                    val finished = ArrayList<Any?>()
                    // Masked actions 1 and 3 are ACTION_UP and ACTION_CANCEL: the gesture is over,
                    // so every active pointer is collected and the tracker starts a fresh map.
                    if (event.actionMasked == 1 || event.actionMasked == 3) {
                        val size = (tracker.activePointers as SparseArray<*>).size()
                        for (index in 0 until size) {
                            finished.add((tracker.activePointers as SparseArray<*>).valueAt(index))
                        }
                        tracker.activePointers = SparseArray<Any>()
                    }
                    // Mid-gesture, the collector runnable is posted at most once per interval.
                    // Example: interval 100 and last run at 1000 means an event at 1050 posts
                    // nothing, while one at 1101 posts and resets the last-run time.
                    if (event.actionMasked != 1 && event.actionMasked != 3) {
                        collector.lastPoints = finished
                        val throttler = collector.throttler
                        val interval = throttler.intervalMs
                        if (System.currentTimeMillis() - throttler.lastRunAt > interval) {
                            throttler.lastRunAt = System.currentTimeMillis()
                            (throttler.handler as Handler).post(collector)
                        }
                    } else {
                        // At gesture end, each finished point goes straight to the sink without
                        // throttling.
                        for (point in finished) {
                            collector.sink.accept(point as TouchPoint)
                        }
                    }
                }
                val forwarder = (target as GestureRecorder).touchForwarder
                val view = argument as View?
                val providedGroup: ViewGroup? = if (view is ViewGroup) view else null
                synchronized(forwarder) {
                    var group: ViewGroup? = null
                    // When `argument` is not a ViewGroup, the decor view of the activity held by
                    // `activityRef` is used; if that activity or its window is gone, `dispatch`
                    // still runs, with a null group.
                    if (providedGroup == null) {
                        // Fall back to the decor view of the tracked activity
                        val activityRef = forwarder.activityRef
                        val activity = activityRef?.get() as Activity?
                        val window = activity?.window
                        val decorView: View? = window?.decorView
                        if (decorView is ViewGroup) {
                            group = decorView
                        }
                    } else {
                        group = providedGroup
                    }
                    forwarder.receiver.dispatch(event, group)
                }
                Unit
            }
            12 -> {
                // Places the child at the offset between its current position in the lookahead
                // root and a target top-left taken from the running bounds animation or, once it
                // is idle, from the last recorded bounds.
                val placement = p1 as Placement
                val node = target as BoundsAnimationModifierNode
                val animation = node.boundsAnimation
                // An idle animation yields no animated bounds, so the last stored top-left and
                // size are used instead.
                val animatedBounds: Bounds? = if (animation.isIdle()) {
                    null
                } else {
                    animation.value.value
                }
                val lookaheadScope = node.lookaheadScope
                val coordinates = placement.coordinates()
                var offset = 0L
                val currentPosition: PackedOffset?
                if (coordinates != null) {
                    // Outside a lookahead scope, the error is reported and an exception is thrown,
                    // so placement never continues with a missing root.
                    val lookaheadRoot = with(lookaheadScope) { placement.lookaheadScopeCoordinates }
                    if (lookaheadRoot == null) {
                        ErrorReporter.reportIllegalState("Error: Requesting LookaheadScopeCoordinates is not permitted from outside of a LookaheadScope.")
                        throw UnreachableCodeException(0)
                    }
                    // Position of this layout's origin expressed in the lookahead root's
                    // coordinates.
                    val position = lookaheadRoot.localPositionOf(
                        coordinates, Offset.Zero
                    )
                    currentPosition = PackedOffset(position)
                } else {
                    currentPosition = null
                }
                val topLeft: Long
                if (animatedBounds != null) {
                    val boundsAnimation = node.boundsAnimation
                    val start = animatedBounds.topLeft()
                    val extent = animatedBounds.size()
                    // Storing the latest animated bounds lets later passes keep the same target
                    // once the animation stops.
                    boundsAnimation.lastTopLeft = start
                    boundsAnimation.lastSize = extent
                    topLeft = animatedBounds.topLeft()
                } else {
                    val boundsAnimation = node.boundsAnimation
                    val extent = boundsAnimation.lastSize
                    val start = boundsAnimation.lastTopLeft
                    var targetBounds: Bounds? = null
                    // Both values must be specified before a rectangle can be built from them
                    if ((0x7fffffff7fffffffL and start) != 9205357640488583168L && extent != 9205357640488583168L) {
                        targetBounds = RectBuilder.fromOffsetAndSize(start, extent)
                    }
                    // With no recorded bounds, the target is the packed zero offset.
                    topLeft = if (targetBounds != null) targetBounds.topLeft() else 0L
                }
                // Without coordinates, the offset stays 0 and the child is placed at (0, 0).
                if (currentPosition != null) {
                    // Example: target (100, 40) minus current (60, 10) gives (40, 30), and the
                    // child is placed at (40, 30).
                    offset = PackedOffset.subtract(topLeft, currentPosition.packed)
                }
                // The packed offset holds the x float bits in the high 32 bits and the y float
                // bits in the low 32 bits.
                val x = Float.fromBits((offset shr 32).toInt())
                val y = Float.fromBits((offset and 0xffffffffL).toInt())
                with(placement) { (argument as PlacedElement).place(Math.round(x), Math.round(y)) }
                Unit
            }
            13 -> {
                with(p1 as Placement) { (target as PlacedElement).place(0, 0) }
                val node = argument as SharedBoundsNode
                node.sharedElementEntry
                throw NullPointerException()
            }
            14 -> {
                // Cancels the platform signal first, then the coroutine job, with no cause given.
                val signal = target as CancellationSignal
                signal.cancel()
                (argument as CancellableJob).cancel(null)
                Unit
            }
            15 -> {
                val fragment = argument as TrackingSettingsFragment
                val enabled = p1 as Boolean
                val root = target as View
                // Looks up the section under the root; a missing view gives null, and both
                // branches check for that before touching visibility.
                val section: View? = root.findViewById<LinearLayout>(2131362187)
                if (enabled) {
                    val viewModel = fragment.settingsViewModel
                    val stateManager = viewModel.stateManager as SdkStateManager
                    // Enabling writes the current state with tracking switched on and refreshes
                    // the section content before showing it.
                    SdkStateManager.enable(stateManager, stateManager.currentState().withTracking())
                    fragment.refreshTrackingSection(root)
                    if (section != null) {
                        section.visibility = View.VISIBLE
                    }
                } else {
                    val viewModel = fragment.settingsViewModel
                    // Disabling only stops the state manager and hides the section; nothing is
                    // refreshed.
                    SdkStateManager.disable(viewModel.stateManager as SdkStateManager)
                    if (section != null) {
                        section.visibility = View.GONE
                    }
                }
                Unit
            }
            16 -> {
                val enabled = p1 as Boolean
                val fragment = target as LogSettingsFragment
                val viewModel = fragment.settingsViewModel
                (viewModel.preferences as PreferenceStore).putBoolean(PreferenceKey.LOCAL_LOG_VISUALIZER_MODE, enabled)
                fragment.refreshLogSection(argument as View, enabled)
                Unit
            }
            17 -> {
                // Stores the force-quality flag; when it is turned off, the stored FPS and image
                // quality are reset to the levels derived from the current replay settings.
                val root = argument as View
                val enabled = p1 as Boolean
                val fragment = target as DeveloperSettingsFragment
                val viewModel = fragment.settingsViewModel
                val preferences = viewModel.preferences as PreferenceStore
                preferences.putBoolean(PreferenceKey.DEVELOPER_SESSION_REPLAY_FORCE_QUALITY_LEVEL, enabled)
                if (!enabled) {
                    // Each reset derives its level again from the settings; FPS stores the `fps`
                    // field and image quality stores the level's ordinal.
                    preferences.putInt(
                        PreferenceKey.DEVELOPER_SESSION_REPLAY_FPS_VALUE,
                        QualityLevels.fromSettings(viewModel.replaySettings()).fps
                    )
                }
                if (!enabled) {
                    preferences.putInt(
                        PreferenceKey.DEVELOPER_SESSION_REPLAY_IMAGE_QUALITY_VALUE,
                        QualityLevels.fromSettings(viewModel.replaySettings()).ordinal
                    )
                }
                // Both sections are refreshed whichever way the switch went, so they reflect the
                // values just written.
                fragment.refreshReplaySection(root)
                fragment.refreshQualitySection(root)
                Unit
            }
            18 -> {
                // The section may be null, in which case only the toggle's `enabled` flag changes.
                val section: View? = argument as LinearLayout?
                val enabled = p1 as Boolean
                val viewModel = (target as DeveloperSettingsFragment).settingsViewModel
                (viewModel.featureToggle as FeatureToggle).enabled = enabled
                if (enabled) {
                    if (section != null) {
                        section.visibility = View.VISIBLE
                    }
                } else if (section != null) {
                    section.visibility = View.GONE
                }
                Unit
            }
            19 -> toggleFeatureListener(p1)
            20 -> {
                // A null p1 never equals the file's name, so nothing is sent for it.
                if ((p1 as String?) == (target as File).name) {
                    val scope = argument as SendScope
                    val value = Unit
                    val sendScope = scope as ChannelSendScope
                    // Tries a non-blocking send of Unit; on failure, `runBlocking` holds the
                    // calling thread until the blocking send task finishes.
                    val result = sendScope.channel.trySend(value)
                    // Fall back to a blocking send when the channel rejected the value
                    if (result.isFailure) {
                        CoroutineLaunchers.runBlocking(EmptyCoroutineContext, BlockingSendTask(sendScope, value, null))
                    }
                }
                Unit
            }
            21 -> {
                // Paints the highlight behind a selected date range, row by row
                val drawArea = p1 as ContentDrawArea
                // Cell positions are packed with the column in the high 32 bits and the row in the
                // low 32 bits.
                val selection = target as RangeSelection
                val rangeColor = (argument as RangeColors).rangeColor
                val cellSize = CalendarMetrics.cellSize
                val cellWidth = with(drawArea) { (cellSize).toPx() }
                val cellHeight = with(drawArea) { (cellSize).toPx() }
                val highlightHeight = with(drawArea) { (RangeTokens.selectionHeight).toPx() }
                val two = 2f
                val totalWidth = PackedSize.width(drawArea.size)
                val columns = 7f
                // Spreads leftover width evenly: width 308 with 40-pixel cells gives gap (308 -
                // 280) / 7 = 4, a column step of 44 and a half-gap of 2.
                val gap = (totalWidth - columns * cellWidth) / columns
                val startCell = selection.startCell
                val startRow = (startCell and 0xffffffffL).toInt()
                val verticalInset = (cellHeight - highlightHeight) / two
                val endCell = selection.endCell
                val endColumn = (endCell shr 32).toInt()
                val endRow = (endCell and 0xffffffffL).toInt()
                val columnStep = cellWidth + gap
                val startColumnX = (startCell shr 32).toInt() * columnStep
                // A start marked as half begins at the middle of its cell. Example: column 2, row
                // 1, half start gives startX 88 + 20 + 2 = 110.
                val startIndent = if (selection.startHalf) cellWidth / two else 0f
                val halfGap = gap / two
                var startX = startColumnX + startIndent + halfGap
                val startY = startRow * cellHeight + verticalInset
                // A half end stops at the middle of the end cell, otherwise at its right edge.
                // Example: column 4, full end gives endX 176 + 40 + 2 = 218.
                var endX = endColumn * columnStep + (if (selection.endHalf) cellWidth / two else cellWidth) + halfGap
                val endY = endRow * cellHeight + verticalInset
                val isRtl = drawArea.layoutDirection == Direction.Rtl
                // In RTL both x values are mirrored: with width 308, startX 110 becomes 198, and
                // the row widths below turn negative so they extend leftward.
                if (isRtl) {
                    startX = PackedSize.width(drawArea.size) - startX
                    endX = PackedSize.width(drawArea.size) - endX
                }
                // On a single row the band runs from start to end, 108 wide in the example;
                // otherwise the first row runs to the far edge, which is x = 0 in RTL (width
                // -startX).
                DrawArea.fillRect(
                    drawArea, rangeColor, Offset(startX, startY),
                    Size(
                        if (startRow == endRow) endX - startX
                        else if (isRtl) -startX else PackedSize.width(drawArea.size) - startX,
                        highlightHeight
                    ), 0f, null,
                    120
                )
                if (startRow != endRow) {
                    // Middle rows are the row offsets from endRow - startRow - 1 down to 1, each
                    // drawn across the full width; adjacent rows draw nothing here.
                    var row = endRow - startRow - 1
                    while (row > 0) {
                        DrawArea.fillRect(
                            drawArea, rangeColor,
                            Offset(0f, row * cellHeight + startY),
                            Size(PackedSize.width(drawArea.size), highlightHeight), 0f,
                            null, 120
                        )
                        row--
                    }
                    // The last row starts at the leading edge, 0 in LTR or the full width in RTL,
                    // and reaches endX.
                    DrawArea.fillRect(
                        drawArea, rangeColor,
                        Offset(
                            if (drawArea.layoutDirection != Direction.Ltr)
                                PackedSize.width(drawArea.size) else 0f, endY
                        ),
                        Size(
                            if (isRtl) endX - PackedSize.width(drawArea.size) else endX,
                            highlightHeight
                        ), 0f, null, 120
                    )
                }
                // Content is drawn after the highlight so the day labels sit on top of it.
                drawArea.drawContent()
                Unit
            }
            22 -> {
                val values = p1 as List<*>
                // The list order is fixed: three nullable Longs, then the range bounds at indices
                // 3 and 4, then the mode at index 5.
                val first = values[0] as Long?
                val second = values[1] as Long?
                val third = values[2] as Long?
                val rangeStart = values[3] as Int
                val rangeEnd = values[4] as Int
                val range = IntRange(rangeStart, rangeEnd)
                val mode = values[5] as Int
                val validator = target as DateValidator
                val locale = argument as Locale
                // Mode 1 restores input mode; any other value restores picker mode.
                DateRangePickerState(locale, first, second, third, range, if (mode == 1) androidx.compose.material3.DisplayMode.Input else androidx.compose.material3.DisplayMode.Picker, validator)
            }
            23 -> {
                val layerScope = p1 as GraphicsLayerScope
                val offsetValue = ((target as PullState).tracker.offsetState as FloatValueState).floatValue()
                val reusableScope = layerScope
                val layerHeight = PackedSize.height(reusableScope.size)
                // Skips the update for NaN values or zero height, which also prevents dividing by
                // zero below.
                if (!offsetValue.isNaN() && !layerHeight.isNaN() && layerHeight != 0f) {
                    val progress = ((argument as ProgressSource).current() as Number).toFloat()
                    reusableScope.scaleX = ScaleFactors.scaleX(layerScope, progress)
                    reusableScope.scaleY = ScaleFactors.scaleY(layerScope, progress)
                    // Pivot y is (offset + height) / height: an offset of -50 with height 100 puts
                    // the origin at 0.5, the layer's middle.
                    reusableScope.transformOrigin = TransformOrigin(0.5f, (offsetValue + layerHeight) / layerHeight)
                }
                Unit
            }
            24 -> {
                val properties = p1 as PropertyBuilder
                // Sets an ordering value, the description from `target`, and a primary action
                // whose handler wraps the `argument` callback.
                properties.set(PropertyKeys.orderKey, 1.0f)
                SemanticsSetters.setDescription(properties, target as String)
                val onAction = argument as Function0<*>
                val handler = ActionInvoker(2, onAction)
                properties.set(ActionKeys.primaryAction, SemanticsAction(null, handler))
                Unit
            }
            25 -> {
                val drawArea = p1 as ContentDrawArea
                // `target` supplies the label size as a packed size; a width of 0 or less draws
                // content with no cut-out.
                val packedSize = ((target as SizeSupplier).invoke() as PackedSize).packed
                val width = PackedSize.width(packedSize)
                if (width > 0f) {
                    val spacing = with(drawArea) { (LabelSpacing.padding).toPx() }
                    val insets = argument as Insets
                    val direction = drawArea.layoutDirection
                    // The start padding for this layout direction, minus the spacing, is where the
                    // gap begins.
                    val startOffset = with(drawArea) { insets.startPadding(direction).toPx() } - spacing
                    val two = 2f
                    // Example in LTR: spacing 4, start padding 16 and width 50 give startOffset
                    // 12, right 8 + 62 = 70 and left 12.
                    var right = spacing * two + (width + startOffset)
                    // In LTR a negative startOffset is clamped to 0; in RTL the left edge is
                    // mirrored from the full width.
                    val left = when (drawArea.layoutDirection) {
                        Direction.Rtl -> PackedSize.width(drawArea.size) - right
                        else -> if (startOffset < 0f) 0f else startOffset
                    }
                    when (drawArea.layoutDirection) {
                        // In RTL the right edge sits startOffset in from the full width, again
                        // clamped so a negative offset counts as 0.
                        Direction.Rtl -> right = PackedSize.width(drawArea.size) -
                            (if (!(startOffset < 0f)) startOffset else 0f)
                        else -> {}
                    }
                    val height = PackedSize.height(packedSize)
                    // The band is centred on y = 0, so it straddles the top edge of the outline by
                    // half the label height.
                    val top = -height / two
                    val bottom = height / two
                    val context = drawArea.drawContext()
                    val previousSize = context.size()
                    context.canvas().save()
                    try {
                        // Cut the label gap out of the outline before drawing the content
                        (context.transform as ClipTransform).clipRect(left, top, right, bottom, 0)
                        drawArea.drawContent()
                    } finally {
                        // The canvas and size are restored in the finally block even if drawing
                        // the content throws.
                        CanvasRestore.restore(context, previousSize)
                    }
                } else {
                    drawArea.drawContent()
                }
                Unit
            }
            26 -> {
                (p1 as DrawArea).drawOutline(target as Outline, (argument as FieldColorSource).color())
                Unit
            }
            27 -> {
                val cacheScope = p1 as CacheDrawScope
                // The outline is built once per cache pass for the current size and direction;
                // each draw reuses it through a case 26 instance.
                val outline = (target as Shape).createOutline(cacheScope.size, cacheScope.layoutDirection, cacheScope)
                val colorSource = argument as FieldColorSource
                val drawOutline = SwitchLambda(26, outline, colorSource)
                cacheScope.onDrawBehind { drawOutline(this) }
            }
            28 -> {
                // Both lists are mapped in order to protos and set on one transition event, which
                // is then attached to the envelope builder p1.
                val eventBuilder = p1 as EventBuilder
                val transitionBuilder = VisibleComponentTransitionEvent.newBuilder()
                val appeared = target as List<*>
                val disappeared = argument as List<*>
                val appearedProtos = appeared.map { (it as VisibleComponent).toProto() }
                transitionBuilder.edit()
                VisibleComponentTransitionEvent.setAppeared(
                    transitionBuilder.message,
                    appearedProtos
                )
                val disappearedProtos = disappeared.map { (it as VisibleComponent).toProto() }
                transitionBuilder.edit()
                VisibleComponentTransitionEvent.setDisappeared(
                    transitionBuilder.message,
                    disappearedProtos
                )
                val event = transitionBuilder.build()
                eventBuilder.edit()
                Event.applyVisibleComponentTransition(eventBuilder.message, event)
                Unit
            }
            else -> {
                // Uploads any buffered replay segments first, then captures the current segment
                // and reports its timestamp.
                val segment = p1 as io.sentry.android.replay.capture.CaptureStrategy.ReplaySegment
                val strategy = target as io.sentry.android.replay.capture.BufferCaptureStrategy
                val bufferedSegments = BufferedSegments.of(strategy)
                val scopes = io.sentry.ScopesAdapter.getInstance()
                // Send buffered segments first, pausing briefly between them
                var buffered = bufferedSegments.removeFirstOrNull() as io.sentry.android.replay.capture.CaptureStrategy.ReplaySegment.Created?
                while (buffered != null) {
                    // The thread sleeps 100 ms after each buffered segment, so the calling thread
                    // blocks for 100 ms per buffered segment.
                    buffered.capture(scopes, io.sentry.Hint())
                    buffered = bufferedSegments.removeFirstOrNull() as io.sentry.android.replay.capture.CaptureStrategy.ReplaySegment.Created?
                    Thread.sleep(100L)
                }
                // Only a created segment is captured; for any other kind of segment the callback
                // in `argument` is not invoked.
                if (segment is io.sentry.android.replay.capture.CaptureStrategy.ReplaySegment.Created) {
                    segment.capture(scopes, io.sentry.Hint())
                    val callback = argument as SegmentTimestampCallback
                    // The callback gets the timestamp of the segment just captured.
                    val timestamp: Date = segment.replay.timestamp
                    callback.invoke(timestamp)
                }
                Unit
            }
        }
    }
}
