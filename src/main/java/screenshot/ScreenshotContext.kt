package screenshot

import android.view.View

/** The view a snapshot's screenshots are taken of. */
class ScreenshotContext(val root: View)

/** A taken screenshot (a BitmapScreenshot). */
interface ScreenshotSource
