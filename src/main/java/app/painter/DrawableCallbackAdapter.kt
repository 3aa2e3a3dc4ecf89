/*
 * Routes a Drawable's invalidate and scheduling callbacks by kind. A kind of 0 forwards each call
 * to a DrawableHost target. Any other kind treats the target as a DrawablePainter and posts
 * runnables to the main-thread Handler held in a lazy value. The target is cast on each call, so a
 * target of the wrong type throws ClassCastException only when a callback arrives.
 */
package app.painter

import android.graphics.drawable.Drawable
import android.os.Handler
import com.google.accompanist.drawablepainter.DrawablePainter
import geometry.PackedSize
import kotlin.Lazy as LazyValue
import mainthread.MainThreadHandler

class DrawableCallbackAdapter(
    val kind: Int,
    val target: Any,
) : Drawable.Callback {
    override fun invalidateDrawable(d: Drawable) {
        when (kind) {
            0 -> {
                (target as DrawableHost).invalidateSelf()
            }
            else -> {
                (target as DrawablePainter).apply {
                    // The size is packed from the intrinsic dimensions only when width and height
                    // are both non-negative; for example, width 100 with height -1 gives the
                    // unspecified size.
                    w.value = (w.value as Number).toInt() + 1
                    // loads the shared handler holder before the size is read
                    MainThreadHandler.handler
                    // 9205357640488583168L is the packed "unspecified" size (both dimensions NaN)
                    G.value = PackedSize(
                        if (v.intrinsicWidth >= 0 && v.intrinsicHeight >= 0) IntrinsicSizes.c(v.intrinsicWidth, v.intrinsicHeight)
                        else 9205357640488583168L
                    )
                }
            }
        }
    }

    /**
     * Drawables give whenMillis on the SystemClock.uptimeMillis clock, which is the clock
     * Handler.postAtTime expects, so the time passes through unchanged.
     */
    override fun scheduleDrawable(d: Drawable, what: Runnable, whenMillis: Long) {
        when (kind) {
            0 -> {
                (target as DrawableHost).scheduleSelf(what, whenMillis)
            }
            else -> {
                ((MainThreadHandler.handler as LazyValue<*>).value as Handler).postAtTime(what, whenMillis)
            }
        }
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        when (kind) {
            0 -> {
                (target as DrawableHost).unscheduleSelf(what)
            }
            else -> {
                ((MainThreadHandler.handler as LazyValue<*>).value as Handler).removeCallbacks(what)
            }
        }
    }
}
