package diagnostics

/**
 * Where the uploader's log calls go (written: no file holds one): a level and two flags as the
 * uploader's log form holds them, the message and up to three arguments.
 */
interface LogSink {
    fun write(level: Int, first: Boolean, second: Boolean, message: String, arg1: Any?, arg2: Any?, arg3: Any?)
}
