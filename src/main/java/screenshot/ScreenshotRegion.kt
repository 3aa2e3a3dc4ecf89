package screenshot

import android.graphics.Rect

/**
 * One region of a scrolling screenshot: its bounds on screen, whether it is the only or the last
 * one, how far the content had scrolled, and how many regions there are.
 */
class ScreenshotRegion(
    @JvmField val bounds: Rect,
    @JvmField val isSingle: Boolean,
    @JvmField val isLast: Boolean,
    @JvmField val scrollOffset: Int,
    @JvmField val regionCount: Int,
)
