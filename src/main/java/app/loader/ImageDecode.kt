package app.loader

import android.graphics.Bitmap
import androidx.media3.common.PlaybackException
import media.MediaFormatSpec
import java.util.concurrent.ExecutorService

/** Hears what decoding an image gives: its track, the decoded bitmap, or an error. */
interface ImageDecodeListener {
    fun onTrackAdded(trackType: Int, format: MediaFormatSpec)

    fun onImageOutput(bitmap: Bitmap, format: MediaFormatSpec)

    fun onError(error: Exception)
}

/**
 * One image being decoded: who hears of it, where the decoded bitmap is handed on, whether the
 * output may carry a gainmap, and how far it got (in percent).
 */
class ImageDecodeState(
    val listener: ImageDecodeListener,
    val executor: ExecutorService,
    val supportsGainmap: Boolean,
) {
    var progress: Int = 0
}

/** The errors that image decoding reports, as Media3's playback errors with their error codes. */
object ImageErrors {
    @JvmStatic
    fun create(cause: Throwable, errorCode: Int): Exception =
        PlaybackException(cause.message, cause, errorCode)
}
