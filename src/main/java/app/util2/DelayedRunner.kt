package app.util2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs a block once [delayMillis] have passed, on [scope]. [job] is the scheduled run, so a
 * caller can cancel it before scheduling the next one.
 */
class DelayedRunner(private val delayMillis: Long, private val scope: CoroutineScope) {
    @Volatile
    var job: Job? = null

    fun schedule(block: () -> Any?) {
        job = scope.launch {
            delay(delayMillis)
            block()
        }
    }
}
