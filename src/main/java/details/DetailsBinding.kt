package details

import android.view.View
import app.overlay.ScrollCaptureResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * What a ScrollCapturer captures with: the screenshot context (a screenshot.ScreenshotContext,
 * naming the root view), the dispatcher its files are saved on, and the cache that maps each
 * captured view to its element.
 */
class DetailsBinding(
    val screenshotContext: Any?,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    val viewCache: MutableMap<View, ScrollCaptureResult> = HashMap(),
    /** The live activity holder (a liveactivity.LiveActivityHolder) that external views are processed with. */
    val liveActivityHolder: Any? = null,
)
