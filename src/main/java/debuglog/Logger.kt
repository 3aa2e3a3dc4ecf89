package debuglog

/**
 * The named logger as the recording code calls it: a [logging.Logger] under the platform log's [tag].
 */
class Logger(tag: String) : logging.Logger(tag) {

    fun errorWithThrowable(message: String, exception: Throwable?) = error(message, exception)
}
