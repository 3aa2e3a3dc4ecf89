package app.image

import app.imageloader.Options
import okio.BufferedSource
import app.source.SourceMetadata
import java.io.Closeable

/** An image's bytes to decode: a buffered source on a file system; reads after [close] fail. */
abstract class SourceHolder : Closeable {
    abstract fun getFileSystem(): SourceMetadata

    abstract fun getBufferedSource(): BufferedSource
}

/** Turns a source into a drawable under the request's options. */
fun interface Transformer {
    fun transform(source: SourceHolder, options: Options): DrawableResult
}

/** Loads one image once a decode permit is free. */
interface Loader {
    suspend fun acquireAndLoad(): DrawableResult
}

/** Picks a loader for a fetched source, or null when the source is not its kind. */
interface DecoderFactory {
    fun create(result: app.imageloader.SourceResult, options: Options): Loader?
}
