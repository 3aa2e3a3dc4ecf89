package capturing

import android.os.Handler
import replay.ReplayContext
import session.tracking.ActivityTracker
import sources.CaptureSource

/** Captures through the integrating SDK's context, on the main-looper [handler]. */
class HandlerCaptureSource(val sdkContext: ReplayContext, val handler: Handler) : CaptureSource {
    @Volatile
    var running = false
        private set

    override fun start() {
        running = true
    }

    override fun stop() {
        running = false
        handler.removeCallbacksAndMessages(null)
    }
}

/** Captures the activities that the activity tracker reports. */
class TrackerCaptureSource(val activityTracker: ActivityTracker) : CaptureSource {
    @Volatile
    var running = false
        private set

    override fun start() {
        running = true
    }

    override fun stop() {
        running = false
        activityTracker.flush()
    }
}
