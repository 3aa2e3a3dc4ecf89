package app.font

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object FontLoader {
    /** The font resource resId as a typeface, or null when it can't be loaded. */
    @JvmStatic
    fun load(resId: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, resId)
}
