package screencapture

import android.graphics.Canvas
import android.view.View
import androidx.core.graphics.createBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import screenshot.BitmapScreenshot

/** Takes a screenshot of [root] as it is drawn now (on the main thread), kept lossless. */
class ScreenshotTaker(val root: View) {
    suspend fun take(): BitmapScreenshot = withContext(Dispatchers.Main.immediate) {
        val bitmap = createBitmap(root.width, root.height)
        root.draw(Canvas(bitmap))
        BitmapScreenshot(bitmap, true)
    }
}
