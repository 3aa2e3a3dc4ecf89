/*
 * Holds deferred work as a Runnable: `run` switches on `kind` (0 through 28, plus a fallback) and
 * casts `target` and `arg` to whatever that branch needs. Instances are posted to handlers and
 * executors to move one call onto another thread. Kind 4 itself posts a kind 5 instance onto the
 * routing listener's handler. The fallback keeps a SerialExecutor's queue moving after each
 * command. Kind 23 goes through `sendDeferredCommand`, which wraps decoder counters in a kind 0
 * CallbackAdapter so the analytics listeners add them to their frame totals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch4

import ui.dragdrop.EventDispatchLambda as DispatchAction
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioDeviceInfo
import android.media.AudioRouting
import android.media.metrics.PlaybackStateEvent
import android.os.Handler
import android.os.Process
import android.os.StrictMode
import android.view.Surface
import android.view.View
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.recyclerview.widget.RecyclerView
import androidx.media3.exoplayer.audio.AudioCapabilities
import audio.AudioOutputCallback
import audio.AudioOutputSink
import batching.BatchProcessor
import batchmodel.EventBatch
import audio.AudioRoutingListener
import components.DeferredValueProvider
import components.LazyValueSet
import configsync.UpdateNotifier
import com.google.android.datatransport.Priority as DeliveryPriority
import executors.PriorityThreadFactory
import executors.TaskFuture
import androidx.media3.extractor.SeekMap as SeekIndex
import app.binding.header.ToolbarBinding
import futures.CompletableResult
import handoff.Holder
import com.google.firebase.inject.Provider as ValueProvider
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import android.util.Log
import androidx.media3.common.AudioAttributes as AudioSettings
import androidx.media3.common.VideoSize as FrameSize
import mediacommon.GuardedTask
import app.async.ItemRangeConsumer
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId as PeriodId
import modules.ModuleConsumer
import mediasource.ProgressivePeriod
import androidx.navigation.NavDirections as Directions
import androidx.navigation.NavController
import androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig
import androidx.media3.exoplayer.DecoderCounters as DecodeCounters
import playerimpl.PlayerCore
import playerimpl.FrameSizeEvent
import playerimpl.PlayerListener
import renderers.RendererHolder
import runtime.RuntimeModule
import schedulers.UploadTask
import app.scroll.DebounceListener
import app.scroll.OffsetTrackingScroller
import sectionevents.SectionListener
import app.section.OnlyAppSectionBinding
import app.analytics5.ServiceWrapper
import sessions.Gate
import sessions.Session
import sessions.StateBridge
import com.google.android.datatransport.runtime.TransportContext as DeliveryContext
import com.google.android.datatransport.runtime.TransportRuntime as DeliveryRuntime
import videoplayback.FrameSizeSink
import videoplayback.VideoRendererHost
import work.SerialExecutor

/**
 * The meaning of `target` and `arg` depends entirely on `kind`. A mismatched pair only fails when
 * `run` casts it.
 */
class RunnableTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val playbackStateEvent = arg as PlaybackStateEvent
                (target as
                    ScrollProcessor).playbackSession.reportPlaybackStateEvent(playbackStateEvent)
            }
            1 -> {
                val font = arg as Typeface
                (target as
                    FontCallback).applyTypeface(font)
            }
            2 -> {
                val proxy = (target as
                    Holder).value as
                    PlayerListener
                val serviceConnection = arg as DecodeCounters
                // Entering and leaving the counters' monitor makes this thread wait for any other
                // holder of that lock before event 1013 is sent.
                synchronized(serviceConnection) {
                }
                val collector = proxy.player.analyticsCollector
                // The event time is taken for the period queue's reading period.
                collector.sendEvent(
                    collector.eventTimeFor(collector.periodQueue.readingPeriod as PeriodId),
                    1013,
                    SimpleEvent(16),
                )
            }
            3 -> {
                val connectionData = (target as
                    Holder).value as
                    PlayerListener
                val mediaApi = arg as AudioTrackConfig
                // Kind 21 passes the same config type to the release listeners instead of these
                // init listeners.
                PlayerCore.notifyAudioTrack(connectionData.player.trackInitListeners, mediaApi)
            }
            4 -> {
                val routing = target as AudioRoutingListener
                val newDevice = (arg as AudioRouting).routedDevice
                // `routedDevice` may be null, and then nothing happens. A real device is re-posted
                // as kind 5, so the capability check runs on the routing listener's handler
                // thread.
                if (newDevice != null) {
                    routing.handler.post(RunnableTask(5, routing, newDevice))
                }
            }
            5 -> {
                val routing = target as AudioRoutingListener
                val device = arg as AudioDeviceInfo
                // Nothing happens without an output callback. Capabilities are recomputed only
                // when the device differs from the last one recorded, so a repeat report of the
                // same device does no work.
                if (routing.outputCallback != null) {
                    val capabilitiesReceiver =
                        (routing.sinkHolder.sink as AudioOutputSink).capabilitiesReceiver
                    if (capabilitiesReceiver != null &&
                        device != capabilitiesReceiver.routedDevice as AudioDeviceInfo?
                    ) {
                        // The new device is recorded before the capabilities are built, so a
                        // report of the same device arriving later is skipped.
                        capabilitiesReceiver.routedDevice = device
                        capabilitiesReceiver.onNewCapabilities(
                            AudioCapabilities.getCapabilities(
                                capabilitiesReceiver.context,
                                capabilitiesReceiver.audioAttributes as AudioSettings,
                                device,
                            ),
                        )
                    }
                }
            }
            6 -> {
                val recyclerView = target as RecyclerView
                val scrollHandler = arg as OffsetTrackingScroller
                // Kinds 6 and 7 register the listener on the view first, then hand the scroller an
                // EventDispatchLambda of kind 3 bound to it.
                recyclerView.addOnScrollListener(scrollHandler.scrollListener)
                val dispatchOnScrollAction = DispatchAction(3, scrollHandler)
                scrollHandler.withView(dispatchOnScrollAction)
            }
            7 -> {
                val sourceScroller = target as View
                val addScrollCallback = arg as DebounceListener
                val observer = sourceScroller.viewTreeObserver
                observer.addOnScrollChangedListener(addScrollCallback)
                val dispatchScrollProgressAction = DispatchAction(3, addScrollCallback)
                addScrollCallback.withView(dispatchScrollProgressAction)
            }
            8 -> {
                val guardedTask = target as GuardedTask
                val countdownGate = arg as RunnableTask
                (guardedTask.session as Session).prepare()
                val gate = guardedTask.gate as Gate
                synchronized(gate.lock) {
                    gate.open()
                    countdownGate.run()
                }
            }
            9 -> {
                (target as StateBridge).pending
                    .set(
                        (target as StateBridge).build(arg as ToolbarBinding, (target as StateBridge).config, 0),
                    )
            }
            10 -> {
                val navController = target as NavController
                val controller = arg as Directions
                // Any exception from `navigate` is printed and swallowed, so a failed navigation
                // does not propagate out of the posted task.
                try {
                    navController.navigate(controller)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
            11 -> {
                val consumer = target as ModuleConsumer
                val bootState = arg as RuntimeModule
                consumer.accept(bootState)
            }
            12 -> {
                val provider = target as DeferredValueProvider
                val value = arg as ValueProvider<*>
                // A second call finds `current` no longer EMPTY and throws before anything
                // changes.
                if (provider.current !== DeferredValueProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Hand the pending handler the value outside the lock.
                val handler = synchronized(provider) {
                    val pending = provider.handler
                    provider.handler = null
                    provider.current = value
                    pending
                }
                // A handler must already be registered; a null one makes `!!` throw after the
                // value has been stored.
                handler!!.handle(value)
            }
            13 -> {
                val lazySet = target as LazyValueSet
                val provider = arg as ValueProvider<*>
                synchronized(lazySet) {
                    // While `values` is null, providers are queued in `providers` for later. Once
                    // `values` exists, the provider is resolved at once with `get()`. The lock
                    // keeps the two paths from interleaving.
                    if (lazySet.values == null) {
                        lazySet.providers.add(provider)
                    } else {
                        lazySet.values!!.add(provider.get())
                    }
                }
            }
            14 -> {
                val loopLock = target as PriorityThreadFactory
                val task = arg as Runnable
                // Priority and the optional StrictMode policy are applied to the current thread
                // before the task runs. Both stay on the thread afterwards.
                Process.setThreadPriority(loopLock.priority)
                val thread = loopLock.threadPolicy
                if (thread != null) {
                    StrictMode.setThreadPolicy(thread)
                }
                task.run()
            }
            15 -> {
                val config = target as Callable<*>
                val request = arg as ServiceWrapper
                val deferred: CompletableResult = request.delegate as TaskFuture
                // Exactly one of `complete` and `completeExceptionally` runs: the value `call()`
                // returns, or the exception it throws.
                try {
                    deferred.complete(config.call())
                } catch (e3: Exception) {
                    deferred.completeExceptionally(e3)
                }
            }
            16 -> {
                (target as
                    ItemRangeConsumer).accept(arg)
            }
            17 -> {
                (target as ProgressivePeriod)
                    .applySeekMap(arg as SeekIndex)
            }
            18 -> {
                val appActions = arg as String
                (target as UpdateNotifier).notifyChange(false, appActions)
            }
            19 -> {
                ((target as RendererHolder).renderer as VideoRendererHost).frameSizeListener
                    .onFrameSize(arg as FrameSize)
            }
            20 -> {
                val cachedCallback = arg as FrameSize
                (target as FrameSizeSink).onFrameSize(cachedCallback)
            }
            21 -> {
                val colorFilter = (target as
                    Holder).value as
                    PlayerListener
                val drawableTint = arg as AudioTrackConfig
                PlayerCore.notifyAudioTrack(colorFilter.player.trackReleaseListeners, drawableTint)
            }
            22 -> {
                val statusProvider = (target as
                    Holder).value as
                    PlayerListener
                val statusController = arg as FrameSize
                val styleController = statusProvider.player
                // The size is stored on the player before event 25 is queued, so anything reading
                // the player while handling that event sees the new size.
                styleController.frameSize = statusController
                styleController.listeners.queueEvent(
                    25,
                    FrameSizeEvent(statusController),
                )
            }
            23 -> {
                sendDeferredCommand()
            }
            24 -> {
                val textureCanvas = target as SphericalGLSurfaceView
                val glSurfaceView = arg as SurfaceTexture
                // The old texture and surface are captured first. The new Surface is stored and
                // handed to every listener's player. Only then are the old ones released, so no
                // player keeps pointing at a released surface.
                val shift = textureCanvas.surfaceTexture
                val shiftY = textureCanvas.surface
                val sphericalSurface = Surface(glSurfaceView)
                textureCanvas.surfaceTexture = glSurfaceView
                textureCanvas.surface = sphericalSurface
                for (proxy in textureCanvas.videoSurfaceListeners as CopyOnWriteArrayList<PlayerListener>) {
                    (proxy
                        .player).setVideoSurface(sphericalSurface)
                }
                if (shift != null) {
                    shift.release()
                }
                if (shiftY != null) {
                    shiftY.release()
                }
            }
            25 -> {
                val section = target as OnlyAppSectionBinding
                val callback = arg as List<*>
                (section.listener as SectionListener)
                    .onItems(section.key as String, callback)
            }
            26 -> {
                val constructor = target as BatchProcessor
                val event = arg as EventBatch
                try {
                    // Storage happens before the flush. If `store` throws, the flush is skipped.
                    // Either failure is logged and not rethrown.
                    constructor.storage.store(event)
                    constructor.dispatcher.flush()
                } catch (e4: Exception) {
                    Log.e(
                        constructor.logger,
                        "Something went wrong while trying to store or dispatch.",
                        e4,
                    )
                }
            }
            27 -> {
                val countDownLatch = target as UploadTask
                val latch = arg as CountDownLatch
                try {
                    val config = countDownLatch.deliveryConfig
                    val priority = DeliveryPriority.HIGHEST
                    // The upload goes out at HIGHEST priority with a no-op completion callback.
                    val transportContext = (config.context as DeliveryContext).withPriority(priority)
                    DeliveryRuntime
                        .getInstance()
                        .uploader
                        .upload(transportContext, 1) {}
                } catch (ignored: Exception) {
                }
                // Runs whether the upload succeeded or threw an Exception, so a thread waiting on
                // the latch is released either way.
                latch.countDown()
            }
            28 -> {
                // From API 33 the activity's own back invoker feeds the back dispatcher (the
                // public counterpart of ComponentActivity's back-invoker observer).
                if (android.os.Build.VERSION.SDK_INT >= 33) {
                    (arg as androidx.activity.OnBackPressedDispatcher)
                        .setOnBackInvokedDispatcher((target as androidx.activity.ComponentActivity).onBackInvokedDispatcher)
                }
            }
            else -> {
                // Any kind outside 0 to 28 lands here.
                val command = target as Runnable
                val dispatcher = arg as SerialExecutor
                try {
                    command.run()
                } finally {
                    // `finally` calls `scheduleNext` even when the command throws, so one failing
                    // command does not stall the serial queue.
                    dispatcher.scheduleNext()
                }
            }
        }
    }

    private fun sendDeferredCommand() {
        val deferred = target as Holder
        val serviceConnection = arg as DecodeCounters
        // Same monitor wait as kind 2, done before the counters are read by the listeners.
        synchronized(serviceConnection) {
        }

        val holder = deferred.value as PlayerListener

        // Report the decoder counters against the reading period's event time.
        val connection = holder.player.analyticsCollector
        val controller = connection.eventTimeFor(
            connection.periodQueue.readingPeriod as PeriodId,
        )
        // The CallbackAdapter built from event time and counters is kind 0. Each listener
        // therefore adds the counters' dropped and rendered buffer counts to its totals.
        connection.sendEvent(controller, 1020, CallbackAdapter(null, serviceConnection))
    }
}
