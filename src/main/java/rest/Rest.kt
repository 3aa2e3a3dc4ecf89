package rest

import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.concurrent.CompletableFuture

/** The request that a call sends, with the tags attached to it. */
class RestRequest(val tags: Map<Class<*>, Any>)

/** A call that has been made. */
interface RestCall {
    fun request(): RestRequest
}

/** A call that can be sent asynchronously and cancelled. */
interface PendingCall : RestCall {
    fun enqueue(callback: Any)

    fun cancel()
}

/** The service method a request was made through. */
class CallMetadata(val service: Class<*>, val method: Method)

/** The raw HTTP status of a response. */
class RawResponse(val code: Int, val message: String) {
    fun isSuccessful(): Boolean = code in 200..299
}

/** A response: its raw status and its converted body. */
class ResponseWrapper(val raw: RawResponse, val body: Any?)

/** A non-2xx response. */
class HttpException(val response: ResponseWrapper) :
    RuntimeException("HTTP " + response.raw.code + " " + response.raw.message)

/** Adapts a call to the type a service method returns. */
interface ResponseAdapter {
    fun responseType(): Type

    fun adapt(call: PendingCall): Any
}

/** Gets a call's response or failure. */
interface ResponseCallback {
    fun onResponse(call: RestCall, response: ResponseWrapper)

    fun onFailure(call: RestCall, t: Throwable)
}

/** Converts a response body to a value. */
interface BodyConverter {
    fun convert(value: Any?): Any?
}

/**
 * The future result of a call; cancelling it cancels the call. As a callback it completes with the
 * value it is given, or fails with it when the value is a Throwable.
 */
class CallFuture(private val call: PendingCall) : CompletableFuture<Any?>(), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value is Throwable) completeExceptionally(value) else complete(value)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) {
            call.cancel()
        }
        return super.cancel(mayInterruptIfRunning)
    }
}
