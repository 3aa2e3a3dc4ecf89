/*
 * Routes one ResultConsumer callback to one of several actions picked by kind, casting payload and
 * value to the types that branch expects. Kinds 0 to 4 expect an AutostartEvent as the value. Kind
 * 1 feeds a copied touch event into the gesture processor: a down starts a session and collects
 * the targets under the finger, a move feeds velocity, and an up or any other action swaps in a
 * fresh recognizer. The final branch handles a paused activity: it detaches the window
 * interceptors, clears the decor view reference that kind 1 depends on, persists a pending hide
 * record and posts a delayed HideTask.
 */
package app.sdkstate

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.analytics3.DefaultValues
import app.analytics3.EventTracker
import app.analytics3.SessionExtendPolicy
import app.autostart.AutostartEvent
import app.autostart.AutostartHook
import app.config.model.FeatureFlag
import app.filelock.MultiLambda
import app.customvar.Transaction
import app.preferences.PreferenceKey2
import app.events.AppHideEvent
import app.gestures.GestureRecognizer
import logging.logError
import app.lifecycle.HideTask
import app.lifecycle.LifecycleTracker
import app.platform.PlatformBridge
import app.pool.ResultConsumer
import app.processing.TargetProcessor
import replay.ReplayController as Registry
import app.tracking.EventDispatcher
import app.viewnodes.BoundedTreeNode
import app.viewtraversal.ViewTraverser
import app.viewwalk.ViewTreeWalker
import app.window.WindowCallbackWrapper
import com.solraren.android.api.bridge.xpf.XpfInterface
import app.config.store.FeatureChecks
import java.lang.ref.WeakReference
import java.util.Date
import java.util.WeakHashMap
import org.json.JSONObject

/**
 * Nothing is checked at construction; a payload or value of the wrong type for the kind throws
 * ClassCastException only when accept runs.
 */
class ActionCallback(
    val kind: Int,
    val payload: Any?,
) : ResultConsumer {
    override fun accept(value: Any?) {
        // Any kind outside 0 to 5, negative values included, falls to the else branch and is
        // treated as an activity pause.
        when (kind) {
            0 -> XpfInterface.d(
                payload as WebView,
                value as AutostartEvent,
            )
            // Kind 1 does nothing unless a hook exists, its glass is active and its decor view is
            // still reachable.
            1 -> {
                val motionEvent = payload as MotionEvent
                value as AutostartEvent
                val hook = AutostartHook.current
                if (hook != null) {
                    // The processing below works on this obtained copy, not on the caller's event;
                    // the copy is recycled only inside the active-glass branch.
                    val event = MotionEvent.obtain(motionEvent)
                    val glass = hook.glass
                    if (glass.isActive) {
                        glass.logger.verbose("consumeAndRecycle() called with event [$event]")
                        val view = glass.decorViewRef.get()
                        // The decor view is held weakly and is cleared by the pause branch, so
                        // after a pause touches are skipped until a new view is set.
                        if (view != null) {
                            val processor = glass.gestureProcessor
                            val components = processor.components
                            val screenTracker = components.screenTracker
                            val secondaryResolver = components.secondaryResolver
                            val primaryResolver = components.primaryResolver
                            val simplifiedScanner = components.simplifiedScanner
                            val viewScanner = components.viewScanner
                            val stateStore = components.stateStore
                            val logger = processor.logger
                            // Multi-touch events are dropped whole. For example, a two-finger
                            // event with pointerCount 2 neither records anything nor resets the
                            // recognizer.
                            if (event.pointerCount > 1) {
                                logger.debug("event with multiple pointers skipped")
                            } else {
                                when (event.action) {
                                    // A down opens a new gesture: jobs from the previous session
                                    // are cancelled before a new session replaces it on the
                                    // processor.
                                    MotionEvent.ACTION_DOWN -> {
                                        val session = processor.session
                                        if (session != null) {
                                            session.primaryJob.cancel(null)
                                            session.secondaryJob.cancel(null)
                                        }
                                        processor.session = processor.eventTracker.startSession(
                                            DefaultValues.DEFAULT,
                                            processor.sessionSettings,
                                            Date(),
                                            SessionExtendPolicy.EXTEND_OR_CREATE,
                                        )
                                        // The reset comes before recordDown so that the downX and
                                        // downY read below come from this down event.
                                        processor.gestureRecognizer.reset()
                                        val recognizer = processor.gestureRecognizer
                                        recognizer.recordDown(event)
                                        val windowToken = view.windowToken
                                        // The window token is null when the view is not attached;
                                        // in that case no reference is kept.
                                        recognizer.windowTokenRef = if (windowToken != null) WeakReference(windowToken) else null
                                        // The feature flag picks which scanner finds the views
                                        // under the down point; only the matching field,
                                        // simplifiedTargets or targetCollector, is replaced with
                                        // the new list.
                                        if (FeatureChecks.isEnabled(recognizer.featureFlags, FeatureFlag.SIMPLIFIED_SNAPSHOTS)) {
                                            val scanner = recognizer.simplifiedScanner
                                            val downX = recognizer.downX
                                            val downY = recognizer.downY
                                            val targets = ArrayList<Any?>()
                                            val targetProcessor = TargetProcessor(targets, downX, downY)
                                            val viewFilter = scanner.viewFilter
                                            val nodeFactory = scanner.nodeFactory
                                            val walker = ViewTreeWalker(targetProcessor, viewFilter)
                                            val node = nodeFactory.createNode(view)
                                            // The walk starts at the root node's own bounds; the
                                            // cast throws if the factory returns a node that is
                                            // not a BoundedTreeNode.
                                            walker.walk(node, (node as BoundedTreeNode).bounds)
                                            recognizer.simplifiedTargets = targets
                                        } else {
                                            val scanner = recognizer.viewScanner
                                            val downX = recognizer.downX
                                            val downY = recognizer.downY
                                            val collector = ArrayList<Any?>()
                                            val targetProcessor = TargetProcessor(collector, downX, downY)
                                            val viewFilter = scanner.viewFilter
                                            val traverser = ViewTraverser(targetProcessor, viewFilter)
                                            traverser.traverse(traverser.rootNode(view), view)
                                            recognizer.targetCollector = collector
                                        }
                                        logger.verbose("processed MotionEvent.ACTION_DOWN event type")
                                    }
                                    MotionEvent.ACTION_UP -> {
                                        // The up is recorded on the recognizer that saw the down,
                                        // before that recognizer is replaced.
                                        processor.gestureRecognizer.recordUp(event)
                                        // A fresh recognizer takes over for the next gesture.
                                        val recognizer = GestureRecognizer(
                                            components.application,
                                            stateStore,
                                            viewScanner,
                                            simplifiedScanner,
                                            components.primaryConfig,
                                            components.secondaryConfig,
                                            primaryResolver,
                                            secondaryResolver,
                                            screenTracker,
                                            components.scheduler,
                                        )
                                        processor.gestureRecognizer = recognizer
                                        // The back-link is set after the processor holds the new
                                        // recognizer, so both refer to each other before the next
                                        // event arrives.
                                        recognizer.processor = processor
                                        logger.verbose("processed MotionEvent.ACTION_UP event type")
                                    }
                                    MotionEvent.ACTION_MOVE -> {
                                        val recognizer = processor.gestureRecognizer
                                        // Long.MIN_VALUE marks that no down has been recorded, so
                                        // moves that arrive before any down are ignored; a null
                                        // velocity tracker also skips the move.
                                        if (recognizer.downTime != Long.MIN_VALUE) {
                                            recognizer.velocityTracker?.addMovement(event)
                                        }
                                        logger.verbose("processed MotionEvent.ACTION_MOVE event type")
                                    }
                                    else -> {
                                        val recognizer = GestureRecognizer(
                                            components.application,
                                            stateStore,
                                            viewScanner,
                                            simplifiedScanner,
                                            components.primaryConfig,
                                            components.secondaryConfig,
                                            primaryResolver,
                                            secondaryResolver,
                                            screenTracker,
                                            components.scheduler,
                                        )
                                        processor.gestureRecognizer = recognizer
                                        recognizer.processor = processor
                                        logger.info("received unhandled event type: $event")
                                    }
                                }
                            }
                        }
                        event.recycle()
                    }
                }
            }
            // Kind 2 stores the payload callback on Registry. If an instance already exists, the
            // callback is invoked at once with the current link, so a late registration still gets
            // the existing value.
            2 -> {
                val callback = payload as ActionCallback
                value as AutostartEvent
                Registry.logger.log("Callback for NorlaVo link update is registered")
                Registry.linkUpdateCallback = callback
                val current = Registry.instance
                if (current != null) {
                    callback.accept(current.state.replayLink())
                }
            }
            3 -> {
                val reference = payload as WeakReference<*>
                value as AutostartEvent
                // The view is held weakly by the payload; if it has already been collected,
                // nothing is registered.
                val view = reference.get() as View?
                if (view != null) {
                    val viewRegistry = Registry.viewRegistry
                    // The view is used as a key of a WeakHashMap with the value true, so this
                    // registration does not keep the view alive.
                    @Suppress("UNCHECKED_CAST")
                    (viewRegistry.i as WeakHashMap<Any, Any>).put(view, true)
                }
            }
            // Kind 4 tracks the Transaction through the event's dispatcher. Any Throwable from
            // tracking is logged and swallowed, so accept does not throw here.
            4 -> {
                val transaction = payload as Transaction
                val it = (value as AutostartEvent).dispatcher
                try {
                    it.eventSource.trackEvent(
                        MultiLambda(26, transaction),
                        DefaultValues.DEFAULT,
                        libraryInfo = it.sdkLibraryInfo,
                    )
                } catch (e: Throwable) {
                    logError(
                        EventDispatcher.logger,
                        "Failed to track Transaction event",
                        e,
                    )
                }
            }
            5 -> {
                payload as PlatformBridge
                value as String
            }
            else -> {
                val tracker = payload as LifecycleTracker
                val logger = tracker.logger
                // The value may be null here; the detach steps are skipped then, but the hide is
                // still persisted and scheduled.
                val activity = value as Activity?
                if (activity != null) {
                    val glass = tracker.glass
                    glass.logger.info("detaching Glass")
                    val interceptors = glass.interceptors
                    val layoutListener = interceptors.layoutListener
                    // This clears the wrapper's listeners for every window, not only this
                    // activity's.
                    WindowCallbackWrapper.listeners = emptyList()
                    val listenerLogger = layoutListener.logger
                    val window = activity.window
                    var decorView: View? = window?.decorView
                    // A decor view that is missing or not a ViewGroup is treated as absent, and
                    // removing the layout listener is skipped.
                    if (decorView !is ViewGroup) {
                        listenerLogger.debug("Cannot get decor view from activity.")
                        decorView = null
                    }
                    if (decorView != null) {
                        val viewTreeObserver = decorView.viewTreeObserver
                        // Removing a listener from an observer that is no longer alive throws
                        // IllegalStateException, so the check guards the call.
                        if (viewTreeObserver.isAlive) {
                            viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                            listenerLogger.debug("Listener to DecorView global layout removed.")
                        }
                    }
                    val activityWindow = activity.window
                    if (activityWindow != null) {
                        // Restore the callback that the wrapper replaced.
                        val callback = activityWindow.callback
                        // The window callback is unwrapped only when the current callback is the
                        // wrapper; a callback of any other type is left in place.
                        if (callback is WindowCallbackWrapper) {
                            activityWindow.callback = callback.delegate
                        }
                    }
                    // After this, kind 1 finds a null decor view and skips all touch processing.
                    glass.decorViewRef = WeakReference(null)
                } else {
                    logger.debug("[onActivityPaused]: the activity was null when trying to detach interceptors")
                }
                val date = Date()
                // The hide record pairs the current session id with the pause time in
                // milliseconds, serialized as a JSON string.
                val sessionId = tracker.sessionProvider.currentSessionId()
                val preferenceStore = tracker.preferences
                AppHideEvent.Companion
                val timestamp = date.time
                val jsonValue = JSONObject()
                jsonValue.put("dxaSessionId", sessionId)
                jsonValue.put("timestamp", timestamp)
                val serializedJson = jsonValue.toString()
                val storage = preferenceStore.storage
                // The record and its pending flag are written before the task is posted, so they
                // are stored even if the delayed task never runs.
                storage.putString(PreferenceKey2.SCHEDULED_APP_HIDE_EVENT, serializedJson)
                storage.putBoolean(PreferenceKey2.IS_HIDE_EVENT_PENDING, true)
                val hideTask = HideTask(tracker, date)
                // The task is kept in pendingHide and runs 700 ms after the pause on the tracker's
                // handler.
                tracker.pendingHide = hideTask
                logger.debug("scheduling hide")
                tracker.handler.postDelayed(hideTask, 700L)
            }
        }
    }
}
