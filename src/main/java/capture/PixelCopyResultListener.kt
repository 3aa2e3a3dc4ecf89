package capture

import android.graphics.Bitmap
import android.view.PixelCopy
import screenshot.ScreenCaptureResult
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger

/**
 * Takes the pixels copied from a window for one capture: on success the copy is drawn onto the
 * capture's canvas at ([x], [y]) scaled by 1/[scale], as a drawn view would be; either way the
 * copy's bitmap is freed and [latch] released, so the capturing thread stops waiting.
 */
class PixelCopyResultListener(
    @JvmField val captureId: AtomicInteger,
    @JvmField val captureIndex: Int,
    @JvmField val result: ScreenCaptureResult,
    @JvmField val bitmap: Bitmap,
    @JvmField val x: Int,
    @JvmField val scale: Float,
    @JvmField val y: Int,
    @JvmField val latch: CountDownLatch,
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        try {
            if (copyResult == PixelCopy.SUCCESS) {
                result.target.canvas.drawBitmap(bitmap, x / scale, y / scale, null)
            }
        } finally {
            bitmap.recycle()
            latch.countDown()
        }
    }
}
