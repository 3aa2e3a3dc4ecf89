package display

import android.view.Choreographer

/** Restarts frame timing when the timer is reset. */
class FrameScheduler {
    class Timer {
        @Volatile
        var startNanos = System.nanoTime()

        fun reset() {
            startNanos = System.nanoTime()
        }
    }

    @JvmField
    val timer = Timer()
}

/** Counts posted frame callbacks that have not run yet. */
class PendingCounter {
    @JvmField
    var pendingCount: Int = 0
}

/** Samples vsync timing: each callback records the frame and asks for the next one. */
class VsyncSampler(@JvmField val choreographer: Choreographer) : Choreographer.VsyncCallback {
    @Volatile
    var lastFrameTimeNanos = 0L
        private set

    override fun onVsync(data: Choreographer.FrameData) {
        lastFrameTimeNanos = data.frameTimeNanos
        choreographer.postVsyncCallback(this)
    }
}
