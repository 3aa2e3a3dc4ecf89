package bitmaps

import android.graphics.Bitmap
import app.analytics5.ServiceWrapper
import app.loader.ImageDecodeState
import media.MediaFormatSpec

/** Hands a decoded bitmap in [format] to the listener of the image that [owner] decodes, and completes it. */
class BitmapTask(
    private val owner: ServiceWrapper,
    private val bitmap: Bitmap,
    private val format: MediaFormatSpec,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val state = owner.delegate as ImageDecodeState
        state.listener.onImageOutput(bitmap, format)
        state.progress = 100
    }
}
