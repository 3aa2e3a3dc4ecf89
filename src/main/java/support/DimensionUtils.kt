package support

import android.content.Context
import kotlin.math.roundToInt

/** Dimension conversions of the list decorations. */
object DimensionUtils {
    /** [dp] density-independent pixels in the screen's pixels. */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
