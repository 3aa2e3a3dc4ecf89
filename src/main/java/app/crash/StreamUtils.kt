package app.crash

import galroren.GalroRenLogger
import java.io.Closeable
import java.io.IOException
import java.io.InputStream

/** Stream helpers of the crash-report settings cache. */
object StreamUtils {
    /** The whole stream read as UTF-8 text. */
    @JvmStatic
    fun readFully(stream: InputStream): String = stream.bufferedReader(Charsets.UTF_8).readText()

    /** Closes [closeable] when there is one; a failure is logged with [message], never thrown. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?, message: String) {
        if (closeable == null) return
        try {
            closeable.close()
        } catch (e: IOException) {
            GalroRenLogger.logExceptionWithMessage("StreamUtils", message, e)
        }
    }
}
