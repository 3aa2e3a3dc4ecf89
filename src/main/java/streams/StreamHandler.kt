package streams

import java.io.ByteArrayInputStream
import java.io.IOException

/** Finishes with a stream that has been read. */
object StreamHandler {
    @JvmStatic
    fun handle(stream: ByteArrayInputStream) {
        try {
            stream.close()
        } catch (ignored: IOException) {
        }
    }
}
