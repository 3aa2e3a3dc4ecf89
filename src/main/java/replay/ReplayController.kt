package replay

import android.app.Application
import app.config.store.StateManager
import app.norlavo.net.NorlaVoAdapter
import capture.CaptureTimer
import files.FileStorage
import json.JsonHandler
import logging.Logger
import providers.EventsProvidersManager
import sampling.SamplingMode
import session.tracking.ActivityTracker
import sources.CaptureSource
import system.SystemInstantiable
import java.util.function.Consumer

/** The SDK context the replay was initialised with; [payload] holds its integration state. */
class ReplayContext(@JvmField val payload: Any?)

/** Records one session from its capture sources into the replay's file storage. */
class SessionRecorder(
    val samplingMode: SamplingMode,
    val captureSources: List<CaptureSource>,
    val fileStorage: FileStorage,
) {
    @Volatile
    var recording = false
        private set

    @Volatile
    var newSession = false
        private set

    fun start(newSession: Boolean) {
        this.newSession = newSession
        recording = true
        for (source in captureSources) source.start()
    }

    fun stop() {
        recording = false
        for (source in captureSources) source.stop()
    }
}

/** Builds recorders, and stops the running replay. */
open class ReplayStarter {
    @Suppress("LongParameterList", "UNUSED_PARAMETER")
    fun createRecorder(
        samplingMode: SamplingMode,
        activityTracker: ActivityTracker,
        application: Application,
        messaging: Any?,
        fileStorage: FileStorage,
        propertiesReader: NorlaVoAdapter,
        configuration: Any,
        captureSources: List<CaptureSource>,
        sdkContext: ReplayContext,
        captureSource: CaptureSource,
        systemInstantiable: SystemInstantiable,
        stateManager: StateManager,
    ): SessionRecorder = SessionRecorder(samplingMode, captureSources, fileStorage)

    companion object {
        /** Stops the running replay, if any, and forgets it so that a later start builds a new one. */
        @JvmStatic
        fun stop(reason: String) {
            val controller = ReplayController.instance ?: return
            ReplayController.instance = null
            controller.recorder.stop()
            ReplayController.logger.info("Session Replay stopped: $reason")
        }
    }
}

/** The running session replay, and the state it was initialised with. */
class ReplayController(
    val eventsHandler: JsonHandler,
    val hints: Any?,
    val captureTimer: CaptureTimer,
    properties: NorlaVoAdapter,
    val recorder: SessionRecorder,
) {
    /** Gives the link to the current session's playback. */
    class LinkSource(private val properties: NorlaVoAdapter) {
        fun currentLink(): String = properties.quickPlaybackUrl()
    }

    val linkSource = LinkSource(properties)

    /** The running replay's state: its playback link. */
    inner class ReplayState {
        fun replayLink(): String = linkSource.currentLink()
    }

    val state = ReplayState()

    /** The replay's log; [log] writes the public API's calls. */
    class ReplayLog : Logger("NorlaVo") {
        fun log(message: String) {
            debug(message)
        }
    }

    /**
     * What is registered for masking: [i] views masked (true) or unmasked by hand, held weakly;
     * [m] handlers that mask every view of their kind (such as text fields); [v] menu items by id.
     */
    class ViewRegistry {
        @JvmField
        val i: java.util.WeakHashMap<Any, Boolean> = java.util.WeakHashMap()

        @JvmField
        val m: MutableList<Any> = java.util.concurrent.CopyOnWriteArrayList()

        @JvmField
        val v: MutableMap<Int, Boolean> = java.util.concurrent.ConcurrentHashMap()
    }

    companion object {
        @JvmField var starter = ReplayStarter()
        @JvmField var configuration: Any? = null
        @JvmField var sdkContext: ReplayContext? = null
        @JvmField val logger = ReplayLog()
        @JvmField var instance: ReplayController? = null
        @JvmField val eventsProvidersManager = EventsProvidersManager()
        @JvmField var messaging: Any? = null
        @JvmField val availabilityCallbacks = ArrayList<Function0<*>>()
        @JvmField var linkListener: Consumer<String>? = null
        @JvmField var linkUpdateCallback: app.pool.ResultConsumer? = null
        @JvmField val viewRegistry = ViewRegistry()
    }
}

/** Hints that views give the replay (such as masking), by view id. */
class ReplayHints {
    val hints = HashMap<Int, String>()
}
