/*
 * Completion callback for a PixelCopy from a TextureView surface: it releases that surface, logs
 * success or the failure code through the owner's logger, and quits the handler thread the copy
 * reported on.
 */
package screenshot

import android.annotation.SuppressLint
import android.os.HandlerThread
import android.view.PixelCopy
import android.view.Surface

@SuppressLint("NewApi")
class PixelCopyFinishListener(
    val surface: Surface,
    val owner: ViewScreenshotter,
    val thread: HandlerThread,
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(result: Int) {
        surface.release()
        if (result == PixelCopy.SUCCESS) {
            owner.logger.debug("Successfully copied texture view to bitmap")
        } else {
            owner.logger.error("Failed to copy texture view to bitmap: $result")
        }
        thread.quitSafely()
    }
}
