package tracing

import android.os.SystemClock
import app.runtime.Logger2
import java.util.concurrent.ConcurrentHashMap

/** Times the SDK's named steps (as "sdk_initialize"): [stop] logs how long the step took since its [start]. */
object PerformanceTrace {
    private val started = ConcurrentHashMap<String, Long>()

    @JvmStatic
    fun start(name: String) {
        started[TraceSections.sectionName(name)] = SystemClock.elapsedRealtime()
    }

    @JvmStatic
    fun stop(name: String) {
        val startedAt = started.remove(TraceSections.sectionName(name)) ?: return
        Logger2.debug("Trace $name took ${SystemClock.elapsedRealtime() - startedAt} ms")
    }
}
