package storage

import app.layout2.ScrollCapturer
import capture.saveBitmap
import screenshot.BitmapScreenshot

/** Saves the screenshot that [capturer] took of its root and answers the file's path. */
fun saveScreenshot(screenshot: BitmapScreenshot, capturer: ScrollCapturer): String = saveBitmap(screenshot.bitmap)
