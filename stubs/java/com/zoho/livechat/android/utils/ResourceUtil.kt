// Stand-in for the chat SDK core's resource utility (the member the chat screen calls): a theme
// colour, as the SDK's view extension resolves it (0 without a context), and a shape filled with a colour.
package com.zoho.livechat.android.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import com.zoho.salesiqembed.ktx.getColorAttribute

object ResourceUtil {
    @JvmStatic
    fun getColorAttribute(context: Context?, attr: Int): Int = context?.getColorAttribute(attr) ?: 0

    /** A [shape] (GradientDrawable's kinds) filled with [color]. */
    @JvmStatic
    fun getBackgroundShape(shape: Int, color: Int): GradientDrawable = GradientDrawable().apply {
        this.shape = shape
        setColor(color)
    }
}
