package app.deferred

import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import coil.request.Options
import coil.size.Dimension
import coil.size.Scale
import okio.Buffer
import okio.ForwardingSource
import okio.Source

/** One image decode that DispatchingThunk runs (kinds 3 and 4): the source, the request's options, the EXIF policy. */
class BitmapDecodeRequest(
    val source: ImageSource,
    val options: Options,
    val exifOrientationPolicy: ExifOrientationPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE,
)

/**
 * Reads through [delegate], keeping the first read failure in [exception] instead of throwing it, so
 * that BitmapFactory (which swallows stream errors) cannot hide an I/O error as bad image data.
 */
class ExceptionCatchingSource(delegate: Source) : ForwardingSource(delegate) {
    var exception: Exception? = null
        private set

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            exception = e
            throw e
        }
    }
}

/** How an image's EXIF data says to show it: mirrored or not, and turned by [rotationDegrees]. */
class ExifTransform(val isFlipped: Boolean, val rotationDegrees: Int) {
    companion object {
        @JvmField val NONE = ExifTransform(false, 0)

        /** The image types whose files may carry an EXIF orientation. */
        @JvmField val EXIF_MIME_TYPES = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
    }
}

/** A requested dimension in pixels; an undefined one is the smallest (FILL) or largest (FIT) size. */
fun Dimension.toPx(scale: Scale): Int = when (this) {
    is Dimension.Pixels -> px
    else -> when (scale) {
        Scale.FILL -> Int.MIN_VALUE
        Scale.FIT -> Int.MAX_VALUE
    }
}
