package performance

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * R8's merged suspend lambdas of the SDK's start, by [kind]. Kind 3 initializes the SDK in [target],
 * the application context ([initializeSdk]); the scope that a launch passes in is not used. Kind 2
 * (telemetry2/TaskContinuation's flow over a scroll watcher, still pending) has its body in no file.
 */
class PerformanceDataCollector(private val target: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(param: Any?) {
        when (kind) {
            3 -> initializeSdk(target as Context)
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
