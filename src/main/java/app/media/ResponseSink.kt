package app.media

/** Takes the result of a request: its name, status, failure, body and headers. */
interface ResponseSink {
    fun onResult(name: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?)
}

/** Handles a request's result on behalf of a sink. */
interface ErrorReporter {
    fun handleResult(name: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?)
}
