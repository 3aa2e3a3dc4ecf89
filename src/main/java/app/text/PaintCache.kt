package app.text

import android.graphics.Paint

/** One Paint per thread for measuring fonts, so no lock is needed. */
object PaintCache {
    @JvmField
    val threadPaint = ThreadLocal<Paint>()
}
