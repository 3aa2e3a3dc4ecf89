/*
 * Bundles many unrelated deferred actions into one Runnable. The primary constructor pairs an
 * integer kind with a target object, and run() casts the target to the type that kind expects
 * before acting on it. The actions include scheduling work, updating bandwidth state, refreshing
 * views, releasing GL resources, advancing a looping playlist loader and delivering a player
 * message. The secondary constructors fix the kind at 5, 17 or 18 and drop their second argument.
 * If a kind is paired with the wrong target, the cast throws ClassCastException when the runnable
 * runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.graphics.Bitmap
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import app.async.AudioSessionUpdate
import androidx.media3.common.util.ListenerSet
import app.async.MediaUtils
import app.async.MessageHandlerWrapper
import app.async.NetworkStateHolder
import app.audio.AudioManagerUtils
import app.bandwidth.NetworkMonitorRef
import app.bridge.StreamRegistration
import app.concurrent.CountdownGate
import app.dispatch3.SwitchDispatchLambda
import app.dispatch4.AnalyticsCallback
import app.dispatch4.AnalyticsCollector
import app.dispatch4.AnalyticsEventData
import app.effect.AsyncTaskQueue
import app.sheet.DeferredAction
import app.effect.MuxerRegistry
import app.effect.QueuedAction
import app.effect.RendererHolder
import app.effect.SessionCallback
import app.effect.StreamHolder
import app.effect.VideoGlManager
import app.exoplayer.AudioRendererHost
import app.exoplayer.ExoPlayerHost
import app.exoplayer.MessageDelivery
import app.exoplayer.MessageDeliveryException
import app.holder.TaggedHolder
import app.loader.FrameRenderer
import app.loader.MediaPeriodHolder
import app.loader.MuxerSession
import app.loader.PlaybackRunner
import app.loader.ProcessingException
import app.loader.ThumbnailRenderer
import app.mediacodec.Runtime
import app.mediacodec.SessionState
import app.refresh.LayoutRefresher
import app.schedulerimpl.SchedulerQueue
import app.sync.CallbackAdapter
import app.util3.AppUtils
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity
import com.belbetor.features.webViews.webViewActivity.WebViewActivity
import com.solraren.android.internal.features.norlavo.NorlaVoProfilerView
import com.google.android.material.carousel.CarouselLayoutManager
import java.util.Locale

/** Runnable that performs one of several deferred actions on [target], chosen by [kind]. */
class TaskRunnable(val kind: Int, val target: Any?) : Runnable {

    /**
     * Kind 5 only needs the holder, so the callback is accepted but never stored.
     */
    constructor(holder: RendererHolder, callback: SessionCallback) : this(5, holder)

    /**
     * Maps to kind 17 with the player as target; the int value is ignored.
     */
    constructor(player: ExoPlayerHost, value: Int) : this(17, player)

    /**
     * Stores the delivery as the target rather than the player, because kind 18 reads its message
     * fields from the delivery.
     */
    constructor(player: ExoPlayerHost, delivery: MessageDelivery) : this(18, delivery)

    /**
     * Decrements the gate's pending count under its lock, and does nothing once the gate is shut
     * down. Going from 1 to 0 releases the gate, and going from 0 to -1 records an
     * IllegalStateException as the gate's error. Any count still above zero returns with no
     * further effect.
     */
    private fun countDown() {
        val gate = target as CountdownGate
        synchronized(gate.lock) {
            if (!gate.isShutdown) {
                gate.pendingCount -= 1L
                val remaining = gate.pendingCount
                if (remaining > 0L) {
                    return
                }
                if (remaining < 0L) {
                    val error = IllegalStateException()
                    // The same thread already holds this monitor and JVM monitors are reentrant,
                    // so this nested lock cannot deadlock.
                    synchronized(gate.lock) {
                        gate.error = error
                    }
                    return
                }
                gate.release()
                return
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                val client = target as SchedulingClient
                val scheduler = client.scheduler
                // Wraps the client in dispatch code 5 and queues it, which requires the client's
                // scheduler to be a SchedulerQueue.
                val task = SwitchDispatchLambda(5, client, null)
                (scheduler as SchedulerQueue).schedule(task)
            }
            1 -> {
                val holder = target as NetworkStateHolder
                // If the reference yields null there is no tracker to update, and the run does
                // nothing.
                val monitorRef = holder.trackerRef.get() as NetworkMonitorRef?
                if (monitorRef != null) {
                    val networkType = holder.networkTypeSource.getNetworkType()
                    val tracker = monitorRef.tracker
                    synchronized(tracker) {
                        val previousType = tracker.networkType
                        // Updates only when the tracker has no type yet (0) or resets on type
                        // change, and either the type differs or no country code is cached. For
                        // example, 0 to 2 proceeds, but 2 to 2 with a cached code is skipped.
                        if ((previousType == 0 || tracker.resetOnNetworkTypeChange) &&
                            (previousType != networkType || tracker.lastCountryCode == null)
                        ) {
                            tracker.networkType = networkType
                            // For types 0, 1 and 8 only the new type is stored; every other type
                            // goes on to re-estimate the bitrate and reset the sampling state.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (tracker.lastCountryCode == null) {
                                    val context = tracker.context
                                    // The country code is read once, from the network's ISO code,
                                    // with the default locale's country as a fallback. It is
                                    // upper-cased and then kept until cleared.
                                    val telephonyManager = context?.getSystemService("phone") as TelephonyManager?
                                    val networkCountryIso = telephonyManager?.networkCountryIso
                                    tracker.lastCountryCode =
                                        if (telephonyManager != null && !TextUtils.isEmpty(networkCountryIso)) {
                                            AppUtils.toUpperAscii(networkCountryIso!!)
                                        } else {
                                            AppUtils.toUpperAscii(Locale.getDefault().country)
                                        }
                                }
                                tracker.bitrateEstimate = tracker.getInitialBitrateEstimate(networkType)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                // Flushes the sample in progress before the reset. Elapsed time is
                                // reported only while streams are active and is 0 otherwise.
                                tracker.maybeNotifyBandwidthSample(
                                    if (tracker.streamCount > 0) (elapsedRealtime - tracker.sampleStartTimeMs).toInt() else 0,
                                    tracker.sampleBytesTransferred,
                                    tracker.bitrateEstimate
                                )
                                // Restarts sampling from now, so bytes and time counted under the
                                // old network type do not mix with the new one.
                                tracker.sampleStartTimeMs = elapsedRealtime
                                tracker.sampleBytesTransferred = 0L
                                tracker.totalBytesTransferred = 0L
                                tracker.totalElapsedTimeMs = 0L
                                // Empties the sample counter and returns its sort order, index and
                                // weight to their initial values.
                                val counter = tracker.sampleCounter
                                counter.samples.clear()
                                counter.currentSortOrder = -1
                                counter.nextSampleIndex = 0
                                counter.totalWeight = 0
                            }
                        }
                    }
                }
            }
            2 -> {
                // The semantics change check, with content capture's appear and disappear events,
                // runs through Compose's accessibility delegate.
                (target as AndroidComposeViewAccessibilityDelegateCompat).onSemanticsChange()
            }
            3 -> (target as CarouselLayoutManager).requestLayout()
            4 -> {
                val view: View = (target as TorriLixActivity).webView
                // Hides the soft keyboard for the activity's web view window; flags 0 request no
                // special hide behaviour.
                val systemService = view.context.getSystemService("input_method") as InputMethodManager
                systemService.hideSoftInputFromWindow(view.windowToken, 0)
            }
            5 -> (target as RendererHolder).renderer.render()
            6 -> (target as LayoutRefresher).refresh()
            7 -> {
                val action = target as DeferredAction
                // Submits the action to the shared queue wrapped with code 5 and the true flag.
                AsyncTaskQueue.shared.submit(QueuedAction(action, 5), true)
            }
            8 -> {
                val manager = target as VideoGlManager
                try {
                    // A failure is logged and not rethrown, so the release error does not escape
                    // run().
                    manager.glObjectsProvider.release(MediaUtils.getDefaultDisplay())
                } catch (e: Exception) {
                    MediaUtils.logError("MultiInputVG", "Error releasing GlObjectsProvider", e)
                }
            }
            9 -> {
                // The manager sits in the holder's first slot; its listener is sent the manager's
                // last value.
                val manager = (target as TaggedHolder).first as VideoGlManager
                manager.listener.onValue(manager.lastValue)
            }
            10 -> {
                val registration = target as StreamRegistration
                (registration.streamHolder as StreamHolder).listener.onStream(registration.stream)
            }
            // A single opaque black pixel
            11 -> (target as FrameRenderer).queueBitmap(
                Bitmap.createBitmap(intArrayOf(-16777216), 1, 1, Bitmap.Config.ARGB_8888)
            )
            12 -> (target as ThumbnailRenderer).render()
            13 -> {
                // Advances to the next item after the current one ends. Its duration is added, the
                // old loader is released, and a new loader is built and started.
                val runner = target as PlaybackRunner
                try {
                    if (!runner.renderer.isReleased) {
                        runner.renderer.onItemEnded()
                        runner.durationUs += runner.renderer.itemDurationUs
                        runner.renderer.currentLoader.release()
                        val renderer = runner.renderer
                        renderer.isLoaderStarted = false
                        val index = ++renderer.currentIndex
                        val items = renderer.items
                        // Wraps around to the first item and counts a loop. With 3 items, index 2
                        // becomes 3, which equals the count, so it resets to 0 and loopCount
                        // increases by 1.
                        if (index == items.count) {
                            renderer.currentIndex = 0
                            renderer.loopCount++
                        }
                        val item = items.get(renderer.currentIndex) as MediaPeriodHolder
                        val current = runner.renderer
                        val factory = current.loaderFactory
                        // Requires a thread with a Looper. Without one, !! throws a
                        // NullPointerException, which the catch below reports.
                        val looper = Looper.myLooper()!!
                        val listener = runner.renderer
                        current.currentLoader = factory.createLoader(item, looper, listener, listener.loaderListener)
                        runner.renderer.currentLoader.start()
                    }
                } catch (e: RuntimeException) {
                    // Runtime failures go to the renderer's error path with code 1000 instead of
                    // propagating out of run().
                    runner.renderer.onError(ProcessingException.createForUnexpected(e, 1000))
                }
            }
            // Quits the thread's looper after messages that are already due have been handled.
            14 -> (target as HandlerThread).quitSafely()
            15 -> {
                val session = (target as SwitchDispatchLambda).target as MuxerSession
                val timeoutMs = session.maxDelayMs
                // The empty block only acquires and releases the registry's class monitor before
                // the error is built.
                synchronized(MuxerRegistry::class.java) {}
                val message = "Abort: no output sample written in the last " + timeoutMs +
                    " milliseconds. DebugTrace: \"Tracing disabled\""
                val cause = IllegalStateException(message)
                // Reports the muxer timeout with error code 7002, and the !! below throws if no
                // error listener is set.
                val error = ProcessingException("Muxer error", cause, 7002, 0)
                val listener = session.errorListener!!
                listener.onError(error)
            }
            16 -> {
                val host = target as AudioRendererHost
                val sessionState = host.audioSessionState
                val context = host.context
                val generatedId = AudioManagerUtils.getAudioManager(context).generateAudioSessionId()
                // -1 means no session id could be generated
                val sessionId: Int = if (generatedId == -1) 0 else generatedId
                sessionState.audioSessionId = sessionId
                val update = AudioSessionUpdate(sessionState, sessionId, 0)
                val wrapper = sessionState.handler as MessageHandlerWrapper
                // The update is posted only while the handler's looper thread is alive, so nothing
                // is sent to a finished thread.
                if (wrapper.handler.looper.thread.isAlive) {
                    wrapper.post(update)
                }
            }
            17 -> {
                val collector = (target as ExoPlayerHost).analyticsCollector
                // Sends analytics event 1034 stamped with a freshly created event time.
                collector.sendEvent(collector.createEventTime(), 1034, AnalyticsCallback(1))
            }
            18 -> {
                val delivery = target as MessageDelivery
                try {
                    // The empty block acquires and releases the delivery's monitor before the
                    // message is handled.
                    synchronized(delivery) {}
                    try {
                        delivery.messageTarget.handleMessage(delivery.type, delivery.payload)
                    } finally {
                        // The delivery is marked processed whether the handler returns normally or
                        // throws.
                        delivery.markAsProcessed(true)
                    }
                } catch (e: MessageDeliveryException) {
                    MediaUtils.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    // After logging, the failure is rethrown unchecked, so it surfaces on the
                    // executing thread.
                    throw RuntimeException(e)
                }
            }
            19 -> (target as DefaultTimeBar).stopScrubbing(false)
            20 -> (target as PlayerControlView).updateProgress()
            21 -> (target as PlayerView).invalidate()
            // Clears the flag so that a later back press is treated as a first press.
            22 -> (target as WebViewActivity).backPressedOnce = false
            23 -> (target as CallbackAdapter).execute()
            24 -> {
                val collector = target as AnalyticsCollector
                // Sends event 1028 before releasing the listeners, because a released media3
                // ListenerSet no longer delivers events.
                collector.sendEvent(collector.createEventTime(), 1028, AnalyticsCallback(10))
                collector.listeners.release()
            }
            // Sends the event with flag -1.
            25 -> (target as ListenerSet<Any>).sendEvent(-1, AnalyticsEventData(7))
            26 -> {
                val state = target as SessionState
                // 300000 ms is five minutes. Once reached, a runtime reset is requested and the
                // timer restarts, while below it nothing changes.
                if (state.elapsedMs >= 300000L) {
                    (state.holder.runtime as Runtime).resetRequested = true
                    state.elapsedMs = 0L
                }
            }
            27 -> countDown()
            // Makes the layout respond to clicks again.
            28 -> (target as ConstraintLayout).isClickable = true
            else -> (target as NorlaVoProfilerView).invalidate()
        }
    }
}
