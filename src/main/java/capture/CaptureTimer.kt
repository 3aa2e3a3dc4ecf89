package capture

import android.os.SystemClock

/** Measures how long each capture of the screen takes. */
class CaptureTimer {
    private var startedAt = 0L

    var lastDurationMillis = 0L
        private set

    fun begin() {
        startedAt = SystemClock.uptimeMillis()
    }

    fun end() {
        lastDurationMillis = SystemClock.uptimeMillis() - startedAt
    }
}
