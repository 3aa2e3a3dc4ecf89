package request

/** A request waiting for its answer; the continuation is told of a failure. */
class PendingRequest(var continuation: Continuation? = null) {
    fun interface Continuation {
        fun fail(error: Throwable)
    }
}
