package app.loader

/**
 * A media processing failure, with its [errorCode] (1000 unexpected, 7002 muxing, 7003 ...)
 * and the position (in microseconds) it happened at.
 */
class ProcessingException(message: String?, cause: Throwable?, @JvmField val errorCode: Int, @JvmField val positionUs: Long) :
    Exception(message, cause) {

    companion object {
        @JvmStatic
        fun createForUnexpected(cause: RuntimeException, errorCode: Int): ProcessingException =
            ProcessingException("Unexpected runtime error", cause, errorCode, 0L)
    }
}
