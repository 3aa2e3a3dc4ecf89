package cancellation

import android.os.CancellationSignal
import kotlinx.coroutines.Job

/** Wired to a cancellable call ([kind] 14): its cancellation cancels the signal and the job. */
class CancelCallback(
    private val kind: Int,
    private val signal: CancellationSignal?,
    private val job: Job,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 14) {
            signal?.cancel()
        }
        job.cancel(null)
    }
}
