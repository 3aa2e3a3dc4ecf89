package gf

/** The SDK's log: each call returns what it wrote, 0 when the message was dropped. */
interface ScrollProcessor {
    fun error(tag: String, msg: String): Int
    fun errorWithThrowable(tag: String, msg: String, tr: Throwable): Int
    fun debug(tag: String, msg: String): Int
    fun debugWithThrowable(tag: String, msg: String, tr: Throwable): Int
    fun verbose(tag: String, msg: String): Int
    fun info(tag: String, msg: String): Int
    fun warnWithThrowable(tag: String, msg: String, tr: Throwable): Int
    fun debugVerbose(tag: String, msg: String): Int
    fun publicLog(msg: String): Int
}
