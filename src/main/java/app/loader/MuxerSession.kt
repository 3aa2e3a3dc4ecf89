package app.loader

import android.os.Looper
import androidx.media3.common.util.Clock
import androidx.media3.common.util.ListenerSet
import app.codec.ProgressHolder

/**
 * An export's muxing session: the tracks still to write, and whether the end of input was asked
 * for. [listener] is told when the session has ended.
 */
class MuxerSession(@JvmField val listener: Listener) {
    /** Told when the session has written everything. */
    fun interface Listener {
        fun onEnded()
    }

    /** Writes a track's samples. */
    fun interface Track {
        fun drain()
    }

    @JvmField
    var endRequested = false

    @JvmField
    val pendingTracks: MutableList<Track> = ArrayList()

    /** Writes the pending tracks; once the end was asked for and none is left, tells the listener. */
    fun drainTracks() {
        while (pendingTracks.isNotEmpty()) {
            pendingTracks.removeAt(0).drain()
        }
        if (endRequested) listener.onEnded()
    }

    // The export that the session writes: its state (0 idle, 1 running, 5 and 6 fallback steps),
    // what it writes to, its result so far, and who is told of its end and of muxer errors.

    /** Told when no sample was written for [maxDelayMs]. */
    fun interface ErrorListener {
        fun onError(error: ProcessingException)
    }

    @JvmField
    var state = 0

    @JvmField
    var pendingInput: Any? = null

    @JvmField
    var activeOperation: Any? = null

    @JvmField
    var composition: Any? = null

    @JvmField
    var outputTarget: Any? = null

    @JvmField
    var outputOptions: Any? = null

    @JvmField
    var outputListener: Any? = null

    @JvmField
    var fallbackActive = false

    @JvmField
    val resultBuilder = ExportResultBuilder()

    @JvmField
    val callbacks = ListenerSet<Any>(Looper.getMainLooper(), Clock.DEFAULT) { _, _ -> }

    /** Set while the platform's media metrics are reported. */
    @JvmField
    var reporter: EditingMetricsReporter? = null

    val metricsReporter: EditingMetricsReporter
        get() = reporter!!

    @JvmField
    var progressPercent = 0

    @JvmField
    var maxDelayMs = 10_000L

    @JvmField
    var errorListener: ErrorListener? = null

    fun isFallbackActive(): Boolean = fallbackActive

    fun isMetricsEnabled(): Boolean = reporter != null

    /** Starts writing [composition] as [request] asks; [listener] is told of its end. */
    fun startExport(composition: Any?, request: ExportRequest, listener: Any?, startTimeMs: Long) {
        this.composition = composition
        outputTarget = request.outputTarget
        outputOptions = request.outputOptions
        outputListener = listener
        progressPercent = 0
        state = 1
    }

    /** Drops the tracks still to write and the running operation. */
    fun releaseResources() {
        pendingTracks.clear()
        activeOperation = null
    }

    /** Puts the progress into [holder]: returns 2 when it is known, 0 when no export runs. */
    fun fetchProgress(holder: ProgressHolder): Int {
        if (state == 0) return 0
        holder.progress = progressPercent
        return 2
    }
}
