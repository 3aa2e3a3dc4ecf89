package remote

import java.util.concurrent.CompletableFuture
import retrofit2.Call

/**
 * The future that a call adapter hands back for [call]: completed by the call's callback, and
 * cancelling it cancels the call.
 */
class ResponseFuture(private val call: Call<*>) : CompletableFuture<Any?>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) {
            call.cancel()
        }
        return super.cancel(mayInterruptIfRunning)
    }
}
