package app.loader

import android.graphics.Bitmap

/** Takes bitmaps to render as frames, in the order queued. */
fun interface FrameRenderer {
    fun queueBitmap(bitmap: Bitmap)
}
