package http

import java.util.concurrent.CompletableFuture

/** One HTTP call of a Retrofit service. */
typealias ApiCall = retrofit2.Call<Any?>

/** A Retrofit response: its status, headers and body (or error body). */
typealias ApiResponse = retrofit2.Response<Any?>

/** Told of a call's response or failure (Retrofit's Callback). */
typealias ApiCallback = retrofit2.Callback<Any?>

/**
 * The future a call's response completes, or its failure completes exceptionally; cancelling the
 * future cancels the call.
 */
class ResponseFuture(private val call: ApiCall) : CompletableFuture<ApiResponse>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) {
            call.cancel()
        }
        return super.cancel(mayInterruptIfRunning)
    }
}
