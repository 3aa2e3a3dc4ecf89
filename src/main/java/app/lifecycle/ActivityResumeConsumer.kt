/*
 * Handles a single result in one of three ways, fixed by type at construction. It delivers a font
 * fetch result to a font request callback, forwards a result to every callback queued under a
 * string key in RepositoryHolder, or runs the resume work for an activity. The resume branch works
 * through the tracker's parts in order: the resume listener, then either canceling a pending hide
 * or dispatching the screen-view block, then the view tracker, Glass window interception, and the
 * pre-draw listener, and finally launching an Activity Appeared event on the event tracker's
 * scope.
 */
package app.lifecycle

import analytics.tracking.ActivityLifecycleTracker
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.provider.FontsContractCompat
import app.pool.ResultConsumer
import app.analytics3.EventTracker
import functions.SelectorBlock
import functions.SelectorLambda
import logutil.LogUtils
import app.window.WindowCallbackWrapper
import rendering.PreDrawTracker
import screenview.ScreenViewRecorders
import tasks.TaskLauncher
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class ActivityResumeConsumer(type: Int, payload: Any) : ResultConsumer {

    // Selects the branch run by accept (0 = font result, 1 = pending callbacks, else = activity resumed)
    val type: Int

    // A font request's callback, the key of the pending callbacks, or the lifecycle tracker
    val payload: Any

    init {
        this.type = type
        this.payload = payload
    }

    override fun accept(obj: Any?) {
        when (this.type) {
            0 -> {
                // A missing result is replaced by one with code -3
                val state = obj as FetchResult?
                val finalState = state ?: FetchResult(-3)
                // A payload of the wrong type throws ClassCastException here.
                val callback = payload as FontsContractCompat.FontRequestCallback
                val typeface = finalState.typeface
                // The presence of a typeface decides the outcome. A result holding one reports
                // success, and any other reports failure with its code.
                if (typeface != null) callback.onTypefaceRetrieved(typeface) else callback.onTypefaceRequestFailed(finalState.code)
            }

            1 -> {
                // Takes the callbacks waiting on this key and hands each of them the result
                val sessionId = payload as String
                // The lookup and removal share one lock, so two results for the same key can't
                // both take the list. An unknown key makes accept return without calling anything.
                val callbacks = synchronized(RepositoryHolder.lock) {
                    val list = RepositoryHolder.pending[sessionId] as ArrayList<*>? ?: return
                    RepositoryHolder.pending.remove(sessionId)
                    list
                }

                // The callbacks run outside the lock, in list order, and each receives the same
                // obj.
                for (i in 0 until callbacks.size) {
                    (callbacks[i] as ResultConsumer).accept(obj)
                }
            }

            else -> {
                // Activity resumed: obj is the activity, payload the tracker
                val activity = obj as Activity
                val tracker = payload as LifecycleTracker
                val logger = tracker.logger
                logger.debug("executeOnResume")
                tracker.resumeListener.onResume()

                // Only one of two things happens: a pending hide is canceled, or the screen-view
                // block runs when no hide is pending.
                val hideRunnable = tracker.pendingHide
                if (hideRunnable != null) {
                    logger.debug("canceling hide event event")
                    tracker.handler.removeCallbacks(hideRunnable)
                } else {
                    // The block runs with the dispatcher's flag set and cleared afterwards
                    val recorder = ScreenViewRecorders.screenViewRecorder
                    val block = SelectorLambda(20, tracker)
                    recorder.dispatching = true
                    try {
                        block.invoke()
                    } finally {
                        recorder.dispatching = false
                    }
                }

                val viewTracker = tracker.viewTracker
                // The view tracker's state is refreshed before it attaches to the new decor view.
                // The attach is skipped when the activity has no window.
                viewTracker.state = viewTracker.readState()
                activity.window?.decorView?.let { viewTracker.attach(it, true) }

                val glass = tracker.glass
                glass.logger.info("attaching Glass")
                val glassWindow = activity.window
                // Glass acts only when the decor view is a ViewGroup. decorViewRef is stored even
                // when skipFilter then excludes the activity.
                if (glassWindow?.decorView is ViewGroup) {
                    val group = glassWindow.decorView as ViewGroup
                    glass.decorViewRef = WeakReference(group)
                    // When skipFilter matches the activity, no layout listener or window callback
                    // is installed for it.
                    if (!glass.skipFilter.test(activity)) {
                        val attacher = glass.interceptors
                        val layoutObserver = attacher.layoutListener
                        val listeners = attacher.listeners
                        WindowCallbackWrapper.listeners = listeners
                        val layoutLogger = layoutObserver.logger
                        val decorView = activity.window?.decorView
                        var view: View? = null
                        if (decorView is ViewGroup) {
                            view = decorView
                        } else {
                            layoutLogger.debug("Cannot get decor view from activity.")
                        }
                        // The isAlive check is needed because adding a listener to a dead
                        // ViewTreeObserver throws IllegalStateException.
                        if (view != null && view.viewTreeObserver.isAlive) {
                            layoutObserver.windowRef = WeakReference(activity.window)
                            view.viewTreeObserver.addOnGlobalLayoutListener(layoutObserver)
                            layoutLogger.debug("Listen to DecorView global layout.")
                        }
                        val attachedWindow = activity.window
                        if (attachedWindow != null) {
                            attacher.windowHelper.install(attachedWindow, WindowCallbackWrapper.staticProvider2)
                        }
                    }
                }

                // Moves the pre-draw listener from the previous activity to this one
                val preDrawTracker = tracker.preDrawTracker
                PreDrawTracker.logger.debug("Attaching to $activity")
                val activityViews = preDrawTracker.activityViews
                // This ensures a per-activity view map exists before prepare runs.
                if (activityViews[activity] == null) {
                    activityViews[activity] = WeakHashMap()
                }
                // The listener is removed from the previous activity's observer so it is never
                // registered on two windows. If that activity has been collected, nothing is
                // removed.
                preDrawTracker.activityRef?.get()?.window?.decorView?.viewTreeObserver
                    ?.removeOnPreDrawListener(preDrawTracker)
                preDrawTracker.prepare(activity)
                activity.window?.decorView?.viewTreeObserver?.addOnPreDrawListener(preDrawTracker)
                // The weak reference lets the next resume detach the listener without keeping this
                // activity alive.
                preDrawTracker.activityRef = WeakReference(activity)

                // canonicalName is null for anonymous and local classes, so such activities send
                // no Activity Appeared event.
                val canonicalName = activity.javaClass.canonicalName
                if (canonicalName != null) {
                    val eventTracker = tracker.eventTracker
                    // A failed launch is logged and swallowed, so the resume work above is never
                    // undone by an exception from it.
                    try {
                        TaskLauncher.launch(
                            eventTracker.scope,
                            SelectorBlock(canonicalName, 8),
                            dispatcher = eventTracker.dispatcher
                        )
                    } catch (e: Throwable) {
                        LogUtils.logError(EventTracker.logger, "Failed to track Activity Appeared event", e)
                    }
                }
            }
        }
    }
}
