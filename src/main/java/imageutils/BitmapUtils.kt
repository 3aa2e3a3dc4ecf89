package imageutils

import coil.size.Dimension
import coil.size.Scale

/** Pixel sizes of image requests. */
object BitmapUtils {
    /**
     * A pixel dimension as its pixels; an undefined one as the extreme that lets the other side
     * decide: the smallest Int when filling, the largest when fitting.
     */
    @JvmStatic
    fun toPx(dimension: Dimension, scale: Scale): Int = when (dimension) {
        is Dimension.Pixels -> dimension.px
        else -> if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
    }
}
