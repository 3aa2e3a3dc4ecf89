package video

import androidx.media3.common.C
import app.analytics5.ServiceWrapper
import media.LayoutRefresher
import java.util.concurrent.Executor

/**
 * A video frame processor's side that talks to its listener: events are run on
 * [listenerExecutor], in the order they come.
 */
class VideoGlManager(val listenerExecutor: Executor, val listener: LayoutRefresher) {
    /** Set once a frame with presentation time 0 was output. */
    var firstFrameAtZero = false
    var lastFrameTimeUs: Long = C.TIME_UNSET
    var ended = false
        private set

    /** Marks the input ended and tells the listener. */
    fun signalEnded() {
        ended = true
        listenerExecutor.execute { listener.onEnded() }
    }
}

private fun ServiceWrapper.videoListener(): LayoutRefresher = (delegate as VideoGlManager).listener

/** Tells the listener of [owner]'s frame processor the new output size. */
class RendererTask(private val owner: ServiceWrapper, private val width: Int, private val height: Int, private val kind: Int) : Runnable {
    override fun run() = owner.videoListener().onOutputSizeChanged(width, height)
}

/** Tells the listener of [owner]'s frame processor that a frame is available. */
class FrameAvailableTask(
    private val owner: ServiceWrapper,
    private val presentationTimeUs: Long,
    private val isRedrawnFrame: Boolean,
    private val kind: Int,
) : Runnable {
    override fun run() = owner.videoListener().onOutputFrameAvailable(presentationTimeUs, isRedrawnFrame)
}

/** Tells the listener of [owner]'s frame processor the new frame rate. */
class FrameRateTask(private val owner: ServiceWrapper, private val frameRate: Float, private val kind: Int) : Runnable {
    override fun run() = owner.videoListener().onFrameRateChanged(frameRate)
}
