package pending

import com.google.android.gms.common.api.Status
import java.util.concurrent.CountDownLatch

/** Holds the listener of a two-way binding until it is cleared. */
class ListenerSlot(var listener: Any?)

/** A result that completes once, with a success or failure status. */
class StatusResult {
    private val done = CountDownLatch(1)

    @Volatile
    var status: Status? = null
        private set

    val isSuccess: Boolean get() = status?.isSuccess == true

    fun setResult(result: Status) = complete(result)

    fun setFailure(result: Status) = complete(result)

    private fun complete(result: Status) {
        if (status == null) {
            status = result
            done.countDown()
        }
    }

    fun await(): Status {
        done.await()
        return status!!
    }
}
