/*
 * Packs a deferred action into one Runnable: an integer kind picks the branch, and three untyped
 * slots (target, argument, payload) carry the objects that branch casts and uses. Callers build an
 * instance through one of three constructors and later hand it to an executor, handler or thread
 * that calls run. The constructors differ in parameter order, and the cancellable-computation form
 * fixes the kind at 22. Each branch assumes the slots hold exactly the types it casts to, so a
 * mismatch between kind and slot contents only fails at the cast when run executes. No state is
 * shared between branches beyond what the passed objects themselves hold.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch3

import app.loader.EditingEventCompat
import app.loader.EditingMetricsReporter
import app.loader.ExportRequest
import app.loader.ImageDecodeState
import app.loader.ProcessingException
import app.loader.MuxerErrorListener
import app.loader.MuxerSession

import app.adapter3.AllGamesClickListener
import com.google.firebase.analytics.connector.AnalyticsConnector as AnalyticsLogger
import com.google.firebase.analytics.connector.AnalyticsConnector as AnalyticsProvider
import app.analytics5.ServiceWrapper
import app.async.AppLogger
import app.async.PushManager
import app.audio.AudioTrackPool
import app.codec.ProgressHolder
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableList.Builder
import android.window.SurfaceSyncGroup
import com.google.android.gms.tasks.TaskCompletionSource
import app.concurrent.FutureCompleter
import app.concurrent.ResultFuture
import androidx.work.Logger
import app.device.DeviceContextHelper
import app.dispatch.TaskRunnable
import app.dispatch4.AnalyticsCollector
import app.holder.TaggedHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.inject.LazyProvider
import app.resource.LazyValue
import app.media.SnapshotCache
import app.messaging.util.MessagingUtils
import app.net.CallbackTask
import media.MediaFormatSpec
import app.player.SinkEvent
import app.playback.AudioHolder
import app.playback.TopGamesBinding
import app.remoteconfig.PersonalizationHandler
import app.remoteconfig.model.ConfigContainer
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import androidx.media3.exoplayer.source.MediaLoadData as SourceEvent
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.support.TaggedWrapper
import app.surface.SurfaceEvent
import app.surface.SurfaceListener
import app.surface.SurfaceOwner
import android.view.SurfaceControl
import app.tasks.SessionEventTask
import app.text.StringBuilderHelper
import app.textaction.FloatingActionModeCallback
import app.textaction.TextActionHost
import app.textaction.TextActionRequest
import app.textaction.TextActionSession
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.MetadataRepo
import app.util.AppUtils
import app.work.WorkController
import app.work.WorkRunRegistry
import app.work.WorkRunToken
import app.work.WorkRunner

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.media.AudioTrack
import android.media.metrics.MediaItemInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransition
import androidx.fragment.app.FragmentTransitionImpl
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

import com.appsflyer.internal.AFa1tSDK
import com.appsflyer.internal.AFd1uSDK
import com.appsflyer.internal.AFi1aSDK
import com.appsflyer.internal.AFj1sSDK
import com.zoho.livechat.android.modules.conversations.ui.fragments.PrechatFormFragment
import com.zoho.livechat.android.modules.core.domain.entities.Channel

import io.sentry.Sentry
import io.sentry.SpanContext
import io.sentry.SentryLevel
import io.sentry.ISpan
import io.sentry.IScope
import io.sentry.cache.PersistingScopeObserver

import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Lambda

import androidx.media3.common.util.Assertions
import app.playback.MediaPeriodQueueTracker

/** Runs one of several deferred actions, chosen by [kind], on the objects it was built with. */
class DispatchTask : Runnable {

    /**
     * Selector read by run. Values 0 to 26 each have a branch of their own, though 12 has no
     * visible effect; any other value falls to the final branch, which delivers a failure to a
     * callback.
     */
    val kind: Int
    /**
     * First slot. Its type depends on kind, for example a WorkDatabase for kind 0 or an
     * AtomicBoolean for kinds 21 and 22, and run casts it without checking.
     */
    val target: Any?
    val argument: Any?
    val payload: Any?

    constructor(
        kind: Int,
        target: Any?,
        payload: Any?,
        argument: String?,
    ) {
        // Parameters are ordered kind, target, payload, argument. The String-typed argument limits
        // this form to branches whose argument slot holds a string, such as kinds 0, 15, 18 and
        // 25.
        this.kind = kind
        this.target = target
        this.payload = payload
        this.argument = argument
    }

    /**
     * Same slots, but ordered target, argument, payload, kind, with an untyped argument. Swapping
     * argument and payload at a call site would only show up when run casts them.
     */
    constructor(
        target: Any?,
        argument: Any?,
        payload: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.payload = payload
    }

    /**
     * Builds the cancellable-computation form: the flag, the completer and the zero-argument
     * function fill the three slots, and kind is fixed at 22.
     */
    constructor(
        cancelled: AtomicBoolean?,
        callback: FutureCompleter?,
        computation: Function0<*>?,
    ) {
        this.kind = 22
        this.target = cancelled
        this.argument = callback
        // Branch 22 reads this slot as Lambda and invokes it as Function0, so the value must be a
        // Lambda subclass; the cast here enforces that when the task is built.
        this.payload = computation as Lambda<*>?
    }

    /**
     * Used by kind 25: target is the handler, argument the parameter key and payload the fetched
     * config. It logs two analytics events for the key's personalization choice, once per distinct
     * choiceId per key. Example: if loggedChoices already maps "k" to "c1" and the config's
     * choiceId is "c1", it returns inside the lock; a new "c2" replaces the entry and logs.
     */
    private fun logPersonalizationAssignment() {
        // These bare casts smart-cast the properties for the rest of the method; a wrong type
        // throws before anything is logged.
        target as PersonalizationHandler
        argument as String
        payload as ConfigContainer

        // The analytics provider is resolved lazily. When it yields null there is nowhere to log,
        // so the method returns.
        val analytics = (target.state.analyticsProvider as LazyProvider)
            .get() as AnalyticsProvider? ?: return

        // Both the metadata and the config values must be non-empty JSON; if either is empty,
        // nothing is logged.
        val arms = payload.personalizationMetadata
        if (arms.length() < 1) return
        val values = payload.configs
        if (values.length() < 1) return

        // Only keys that have a metadata object and a non-empty choiceId are logged. optString
        // returns an empty string for a missing field, which the check below rejects.
        val config = arms.optJSONObject(argument) ?: return
        val choiceId = config.optString("choiceId")
        if (choiceId.isEmpty()) return

        // The compare and the update happen under one lock on the shared map, so concurrent runs
        // for the same key and choice log at most once.
        synchronized(target.state.loggedChoices as Map<*, *>) {
            if (choiceId == (target.state.loggedChoices as Map<*, *>)[argument]) return
            (target.state.loggedChoices as MutableMap<Any?, Any?>)[argument] = choiceId
        }

        // The first event carries the key, its config value, the personalization id, the arm index
        // (-1 when absent) and the group.
        val params = bundleOf("arm_key" to argument)
        params.putString("arm_value", values.optString(argument))
        params.putString("personalization_id", config.optString("personalizationId"))
        params.putInt("arm_index", config.optInt("armIndex", -1))
        params.putString("group", config.optString("group"))
        val logger = analytics as AnalyticsLogger
        logger.logEvent("fp", "personalization_assignment", params)

        // A second event, sent after the first, records only the choiceId.
        val exposureParams = Bundle()
        exposureParams.putString("_fpid", choiceId)
        logger.logEvent("fp", "_fpc", exposureParams)
    }

    /**
     * Dispatches on kind. Every branch casts the three slots to the types it expects and uses
     * nothing else from this object.
     */
    override fun run() {
        when (kind) {
            // Kind 0: finds the work specs attached to a unique work name whose state is outside
            // the excluded set, then cancels each one through the controller.
            0 -> {
                val manager = target as WorkDatabase
                val workId = argument as String
                val listener = payload as WorkController
                val db = manager
                // A child tracing span is opened only if a span is active. Otherwise span stays
                // null and finishing it below is skipped.
                val trace = Sentry.getSpan()
                var span: ISpan? = null
                trace?.let { span = it.startChild("db.sql.room", "androidx.work.impl.model.WorkSpecDao") }
                // The single bound argument is the work name. The subquery maps it through the
                // workname table to spec ids.
                val statement = RoomSQLiteQuery.acquire(
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN " +
                        "(SELECT work_spec_id FROM workname WHERE name=?)",
                    1,
                )
                statement.bindString(1, workId)
                // Room asserts here that no suspending transaction is open before this blocking
                // query runs.
                db.assertNotSuspendingTransaction()
                val cursor = query(db, statement, false)
                // All ids are collected before any cancellation. The finally block closes the
                // cursor, ends the span and releases the statement back to Room's pool even if
                // reading throws.
                val cancelIds = try {
                    val ids = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) ids.add(cursor.getString(0))
                    ids
                } finally {
                    cursor.close()
                    span?.finish()
                    statement.release()
                }
                // Cancellation starts only after the cursor is closed. An empty result cancels
                // nothing.
                for (id in cancelIds) listener.cancel(id)
            }
            // Kind 1: passes a decoded bitmap and its format spec to the listener held by the
            // wrapper's decode state.
            1 -> {
                val adapter = target as ServiceWrapper
                val frame = argument as Bitmap
                val spec = payload as MediaFormatSpec
                (adapter.delegate as ImageDecodeState).listener.onImageOutput(frame, spec)
            }
            // Kind 2: handles an export error. With code 7003, while the session is in state 5 or
            // 6 or its fallback is active, the session is reset and the export restarts. Otherwise
            // the error is recorded, resources are released, and callbacks and metrics are told
            // the export ended.
            2 -> {
                val listener = target as MuxerErrorListener
                val request = argument as Builder<Any?>
                val error = payload as ProcessingException
                val export = listener.adapter
                // The collected inputs are built here, before the branch, but only the failure
                // path uses them.
                val videos = request.build()
                val track = listener.mimeTypes
                val trackMime: String? = track.trackMime as String?
                val audioMime: String? = track.audioMime as String?
                val session = export.delegate as MuxerSession
                val exportState = session.resultBuilder
                val code = error.errorCode
                if (code == 7003 && (session.state == 5 || session.state == 6 || session.isFallbackActive())) {
                    // Clearing the pending input and the active operation and resetting the result
                    // builder lets startExport begin from state 0, with fallbackState 6 recorded.
                    session.pendingInput = null
                    session.activeOperation = null
                    exportState.reset()
                    exportState.fallbackState = 6
                    session.state = 0
                    // The restart reuses the same composition, output target and listener.
                    // requireNonNull throws if the output target has been cleared.
                    session.startExport(
                        session.composition,
                        ExportRequest(
                            Objects.requireNonNull(session.outputTarget),
                            session.outputOptions,
                            session.outputListener,
                            0,
                            null,
                        ),
                        session.outputListener,
                        0L,
                    )
                } else {
                    // Failure path: the result accumulates the processed inputs, whichever mime
                    // types are known, and the error before resources are released and the result
                    // is built.
                    val samples = exportState.processedInputs
                    samples.addAll(videos)
                    if (trackMime != null) exportState.videoMimeType = trackMime
                    if (audioMime != null) exportState.audioMimeType = audioMime
                    exportState.exportError = error
                    session.releaseResources()
                    // The built result and the error go to the session callbacks as a
                    // SessionEventTask with kind 3.
                    val sessionId = exportState.build()
                    session.callbacks.sendEvent(
                        -1,
                        SessionEventTask(
                            session,
                            sessionId,
                            error,
                            3,
                        ),
                    )
                    // Metrics are reported only when enabled. Progress is attached only when
                    // fetchProgress returns 2; otherwise resultId is -1 and the builder gets no
                    // progress.
                    if (session.isMetricsEnabled()) {
                        val cloudSessionId = ProgressHolder()
                        val cloudStatus = session.fetchProgress(cloudSessionId)
                        val resultId =
                            if (cloudStatus == 2) cloudSessionId.progress else -1
                        val sink = session.metricsReporter
                        val failureHadCloudAsset = session.isFallbackActive()
                        val state = sink.sessionHolder
                        // The error code is mapped through ERROR_CODES, with 1 as the default for
                        // any unmapped code.
                        val builder = sink.newEventBuilder(3)
                            .setErrorCode(
                                EditingMetricsReporter.ERROR_CODES.get(code, 1),
                            )
                        if (resultId != -1) EditingEventCompat.setFinalProgressPercent(builder, resultId)
                        sink.fillEvent(builder, sessionId, failureHadCloudAsset)
                        val uris = EditingMetricsReporter.toMediaItemInfos(sessionId.processedInputs)
                        // Each processed input is added as an input media item; an empty input
                        // list adds none.
                        for (i in uris.indices) {
                            EditingEventCompat.addInputMediaItemInfo(builder, uris[i] as MediaItemInfo)
                        }
                        EditingEventCompat.setOutputMediaItemInfo(builder, EditingMetricsReporter.outputItemInfo(sessionId))
                        val event = builder.build()
                        // The reported flag lets the end event go out at most once per holder, and
                        // only when a reporting session exists.
                        if (!state.reported) {
                            val reporter = state.session
                            if (reporter != null) {
                                reporter.reportEditingEndedEvent(event)
                                state.reported = true
                            }
                        }
                        // A failure while closing is logged as a warning and does not stop the
                        // state reset below.
                        try {
                            state.close()
                        } catch (error: Exception) {
                            android.util.Log.w("EditingMetricsCollector", "error while closing the metrics reporter", error)
                        }
                    }
                    // The failure path returns the session to state 0 with no active operation.
                    session.state = 0
                    session.activeOperation = null
                }
            }
            // Kind 3: replaces the tracked media period queue with the built list, sets the
            // playing period to its head and the reading period to the selected id, then refreshes
            // timelines.
            3 -> {
                val forward = target as AudioHolder
                val pending = argument as Builder<MediaPeriodId>
                val selected = payload as MediaPeriodId
                val collector = forward.collector
                val filters = pending.build()
                val context = collector.queue
                val play = collector.player
                context.queue = ImmutableList.copyOf(filters)
                // With an empty list, the playing and reading periods keep their previous values.
                if (filters.isNotEmpty()) {
                    context.playingPeriod = filters[0] as MediaPeriodId
                    context.readingPeriod = selected
                }
                // The current player period is computed only when none is set; an existing one is
                // kept even though the queue changed.
                if (context.currentPlayerPeriod == null) {
                    context.currentPlayerPeriod = MediaPeriodQueueTracker.findCurrentPlayerPeriod(
                        play,
                        context.queue,
                        context.playingPeriod,
                        context.period,
                    )
                }
                // Timelines are refreshed from the player's current timeline only after the queue
                // fields are final.
                context.updateTimelines(play.currentTimeline)
            }
            // Kind 4: forwards a load event to the analytics collector, with the window index and
            // period id taken from the pair.
            4 -> {
                val gamesRow = target as TopGamesBinding
                val ids = argument as Pair<*, *>
                val timeline = payload as SourceEvent
                val collector = gamesRow.host.collector as AnalyticsCollector
                // ids.first may be null; ids.second must be a MediaPeriodId.
                collector.dispatchEvent(ids.first as Int?, ids.second as MediaPeriodId, timeline)
            }
            // Kind 5: if the surface view has a root surface control, creates a sync group, stores
            // it on the listener, adds the root, starts playback and applies a transaction on the
            // next draw. Without a root surface control nothing runs, not even startPlayback.
            5 -> {
                val recycle = target as AllGamesClickListener
                val renderer = argument as SurfaceView
                val startPlayback = payload as TaskRunnable
                val group = renderer.rootSurfaceControl
                if (group != null) {
                    val syncGroup = SurfaceSyncGroup("surface-sync")
                    recycle.syncGroup = syncGroup
                    // checkState throws IllegalStateException if add returns false, so playback
                    // never starts on a group that did not accept the root.
                    Assertions.checkState(
                        syncGroup.add(
                            group,
                            {},
                        ),
                    )
                    // Playback starts after the root joins the group and before the draw
                    // transaction is queued.
                    startPlayback.run()
                    group.applyTransactionOnDraw(
                        SurfaceControl.Transaction(),
                    )
                }
            }
            // Kind 6: flushes and releases an audio track. Then, even if that throws, it notifies
            // through the handler and decrements the shared pending-release count.
            6 -> {
                val sink = target as AudioTrack
                val pool = argument as Handler
                val ready = payload as PushManager
                try {
                    sink.flush()
                    sink.release()
                } finally {
                    val thread = pool.looper.thread
                    // The notification is posted only while the handler's looper thread is still
                    // alive.
                    if (thread.isAlive) {
                        pool.post(TaskRunnable(25, ready))
                    }
                    // The count and the shared executor change under the pool's lock, and the
                    // release that brings the count to 0 shuts the executor down and clears it.
                    // Example: with 2 pending, the first run leaves 1 and the second shuts it
                    // down.
                    synchronized(AudioTrackPool.releaseLock) {
                        AudioTrackPool.pendingReleaseCount = AudioTrackPool.pendingReleaseCount - 1
                        if (AudioTrackPool.pendingReleaseCount == 0) {
                            val executorService = AudioTrackPool.releaseExecutor
                            executorService!!.shutdown()
                            AudioTrackPool.releaseExecutor = null
                        }
                    }
                }
            }
            // Kind 7: if the fragment is not detached, focuses the view and asks the window's
            // insets controller to show the soft keyboard.
            7 -> {
                val entry = target as Fragment
                val targetView = argument as View
                val ownerActivity = payload as FragmentActivity
                if (!entry.isDetached) {
                    targetView.requestFocus()
                    val win = ownerActivity.window
                    // The insets controller picks its implementation by API level.
                    val osImpl = WindowInsetsControllerCompat(win, targetView)
                    osImpl.show(WindowInsetsCompat.Type.ime())
                }
            }
            // Kind 8: wraps the event with the owner's current surface and hands it to the
            // listener. A null surface throws before the listener is called.
            8 -> {
                val owner = target as SurfaceOwner
                val sink = argument as SurfaceListener
                val retain = payload as SinkEvent
                val snapshot2 = SurfaceEvent(retain, Objects.requireNonNull(owner.surface))
                sink.onSurfaceEvent(snapshot2)
            }
            // Kind 9: starts a floating action mode on the host view for the request and stores it
            // on the host. If the view returns null, the session is closed instead.
            9 -> {
                val wrapper = target as TextActionHost
                val request = argument as TextActionRequest
                val sink = payload as TextActionSession
                val started = wrapper.view.startActionMode(FloatingActionModeCallback(request), 1)
                wrapper.actionMode = started
                started ?: sink.close()
            }
            // Kind 10: creates the default emoji font config for the context and loads its
            // metadata on the given executor, relaying the result to the callback. Each outcome
            // informs the callback first and then shuts the executor down: in the wrapper on load
            // or failure, or in the catch if creating or starting the load throws.
            10 -> {
                val loader = target as DeviceContextHelper
                val callback = argument as MetadataRepoLoaderCallback
                val executor =
                    payload as java.util.concurrent.ThreadPoolExecutor
                try {
                    // A null config means no font provider is available. Throwing sends this case
                    // to the catch, so the callback sees it as a failure.
                    val fontRequest =
                        DefaultEmojiCompatConfig.create(loader.context) ?: throw RuntimeException(
                            "EmojiCompat font provider not available on this device.",
                        )
                    fontRequest.setLoadingExecutor(executor)
                    fontRequest.metadataRepoLoader.load(
                        object : MetadataRepoLoaderCallback() {
                            // The original callback runs first and the executor shuts down in
                            // finally, so a throwing callback still releases the executor.
                            override fun onLoaded(metadataRepo: MetadataRepo) {
                                try { callback.onLoaded(metadataRepo) } finally { executor.shutdown() }
                            }

                            override fun onFailed(throwable: Throwable?) {
                                try { callback.onFailed(throwable) } finally { executor.shutdown() }
                            }
                        },
                    )
                } catch (error: Throwable) {
                    callback.onFailed(error)
                    executor.shutdown()
                }
            }
            // Kind 11: ends the view's transition in its parent, then marks the animation's
            // special effect complete.
            11 -> {
                val holder = target as ViewGroup
                val animating = argument as View
                val job = payload as androidx.fragment.app.DefaultSpecialEffectsController.AnimationInfo
                holder.endViewTransition(animating)
                job.completeSpecialEffect()
            }
            12 -> {
                val first = target as SpecialEffectsController.Operation
                val second = argument as SpecialEffectsController.Operation
                val forward = payload as Boolean
                val firstFragment = first.fragment
                val secondFragment = second.fragment
                val join = FragmentTransition.PLATFORM_IMPL
                if (forward) {
                    secondFragment.getEnterTransitionCallback()
                } else {
                    firstFragment.getEnterTransitionCallback()
                }
            }
            // Kind 13: fills the given Rect with the view's on-screen bounds through the
            // transition implementation.
            13 -> {
                val owner = target as FragmentTransitionImpl
                val group = argument as View
                val bounds = payload as Rect
                owner.getBoundsOnScreen(group, bounds)
            }
            // Kinds 14 to 16 pass their slots straight to static methods of the SDK classes shown,
            // in the argument order written in each call.
            14 -> {
                val logger = target as AFa1tSDK
                val context = argument as Context
                val intent = payload as Intent
                AFa1tSDK.b(logger, context, intent)
            }
            15 -> {
                val logger = target as AFd1uSDK
                // Here payload is passed before argument, the reverse of their slot order.
                val error = payload as Throwable
                val message = argument as String
                AFd1uSDK.a(logger, error, message)
            }
            16 -> {
                val logger = target as AFj1sSDK
                val token = argument as AFi1aSDK
                val result = payload as Runnable
                AFj1sSDK.d(logger, token, result)
            }
            // Kind 17: handles the intent on the service, then completes the task source with null
            // in finally, so anything waiting on it is released even if handling throws.
            17 -> {
                val receiver = target as com.google.firebase.messaging.EnhancedIntentService
                val intent = argument as Intent
                val wakeLock = payload as TaskCompletionSource<Any?>
                try {
                    receiver.handleIntent(intent)
                } finally {
                    wakeLock.setResult(null)
                }
            }
            // Kind 18: passes the fragment, the department from payload and the name from argument
            // to a static method of the fragment class.
            18 -> {
                val fields = target as PrechatFormFragment
                val department = payload as Channel.Department
                val triggerName = argument as String
                PrechatFormFragment.l(fields, department, triggerName)
            }
            19 -> {
                // The strategy masks its own capture; the public call hands the last one on again.
                (target as io.sentry.android.replay.screenshot.PixelCopyStrategy).emitLastScreenshot()
            }
            // Kind 20: persists a trace context under the name trace.json through the scope
            // observer. If no span context is given, a new one is built from the scope's
            // propagation trace and span ids, with operation "default" and origin "auto".
            20 -> {
                val cache = target as PersistingScopeObserver
                val trackSnapshot = argument as SpanContext?
                val options = payload as IScope
                if (trackSnapshot == null) {
                    val fresh = SpanContext(
                        options.propagationContext.traceId,
                        options.propagationContext.spanId,
                        "default",
                        null,
                        null,
                    )
                    // Both paths take options from the current global scopes, not from the IScope
                    // passed in.
                    val dir = Sentry.getCurrentScopes().options
                    fresh.setOrigin("auto")
                    PersistingScopeObserver.store(dir, fresh, "trace.json")
                } else {
                    PersistingScopeObserver.store(
                        Sentry.getCurrentScopes().options,
                        trackSnapshot,
                        "trace.json",
                    )
                }
            }
            // Kind 21: unless the flag is set, invokes the function and completes the completer
            // with its result; if the function throws, the completer is failed with it. When the
            // flag is set, the completer is left untouched.
            21 -> {
                val cancelledFlag = target as AtomicBoolean
                val calculate = argument as FutureCompleter
                val onCancel = payload as Function0<*>
                if (!cancelledFlag.get()) try {
                    calculate.complete(
                        onCancel.invoke(),
                    )
                } catch (failure: Throwable) {
                    calculate.fail(failure)
                }
            }
            // Kind 22 does the same for a function stored as Lambda, as the three-argument
            // constructor builds it.
            22 -> {
                val cancelledFlag = target as AtomicBoolean
                val calculate = argument as FutureCompleter
                val onCancel = payload as Lambda<*>
                if (!cancelledFlag.get()) try {
                    calculate.complete(
                        (onCancel as Function0<*>).invoke(),
                    )
                } catch (failure: Throwable) {
                    calculate.fail(failure)
                }
            }
            // Kind 23: waits for the runner's future. Then, under the registry lock, it removes
            // the runner if it is still the one registered for its spec and notifies every
            // listener.
            23 -> {
                val manager = target as WorkRunRegistry
                val blocked = argument as ResultFuture
                val syncStatus = payload as WorkRunner
                // terminating starts true and stays true when the wait is interrupted or the
                // future failed; only a completed future supplies its value.
                var terminating = true
                try {
                    // get blocks this thread until the future completes.
                    val raw = blocked.future.get()
                    terminating = raw as Boolean
                } catch (error: InterruptedException) {
                } catch (error: ExecutionException) {
                }
                synchronized(manager.lock) {
                    val workId = MessagingUtils.toWorkSpecInfo(syncStatus.spec)
                    val id = workId.workSpecId
                    // The identity check leaves in place any different runner registered under the
                    // same id.
                    if (manager.findRunner(id) === syncStatus) {
                        manager.removeRunner(id)
                    }
                    Logger.get()
                    // Listeners are called while the lock is still held.
                    for (adapter2 in manager.listeners) {
                        adapter2.onExecuted(workId, terminating)
                    }
                }
            }
            // Kind 24: starts work with the token and cache on the registry held in the holder's
            // first field.
            24 -> {
                val writer2 = target as TaggedHolder
                val info = argument as WorkRunToken
                val existing = payload as SnapshotCache
                (writer2.first as WorkRunRegistry).startWork(info, existing)
            }
            // Kind 25 reads its slots as the personalization logger above expects them.
            25 -> logPersonalizationAssignment()
            // Kind 26: delivers the response to the callback. If the call has been canceled
            // meanwhile, the callback instead gets an IOException with the message "Canceled".
            26 -> {
                val owner = target as CallbackTask
                val wrappedCall = argument as Callback<Any?>
                val loaded = payload as Response<Any?>
                val authenticator = owner.call as Call<Any?>
                if (authenticator.isCanceled) {
                    wrappedCall.onFailure(authenticator, java.io.IOException("Canceled"))
                } else {
                    wrappedCall.onResponse(authenticator, loaded)
                }
            }
            else -> {
                // Any other kind delivers the throwable in payload to the callback as a failure of
                // the owner's call.
                val owner = target as CallbackTask
                val wrappedCall = argument as Callback<Any?>
                val loaded = payload as Throwable
                wrappedCall.onFailure(owner.call as Call<Any?>, loaded)
            }
        }
    }
}
