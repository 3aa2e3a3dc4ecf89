/*
 * Wraps an already opened buffered source together with a closed flag. Reads and close are
 * synchronized on the holder, so once close has run no caller can obtain the source.
 */
package app.image

import app.source.SourceMetadata
import coil.lifecycle.helpers.ImageUtils2
import okio.BufferedSource

class BufferedSourceHolder(private val bufferedSource: BufferedSource?, val sourceFactory: Function0<*>, private val fileSystem: SourceMetadata) : SourceHolder() {
    var closed: Boolean = false

    override fun getFileSystem(): SourceMetadata = fileSystem

    @Synchronized
    override fun close() {
        // The flag is set before the quiet close, so later reads throw even if closing the source
        // fails silently.
        this.closed = true
        this.bufferedSource?.let { ImageUtils2.closeQuietly(it) }
    }

    @Synchronized
    override fun getBufferedSource(): BufferedSource {
        if (this.closed) throw IllegalStateException("closed")
        // No file fallback exists, so a missing source fails here
        return this.bufferedSource ?: throw NullPointerException()
    }
}
