package screenshot

import app.graphics.ScreenshotCanvas

/** Where a capture draws (the target canvas) and the scale it is drawn at. */
class ScreenCaptureResult(val target: ScreenshotCanvas, val scale: Float)
