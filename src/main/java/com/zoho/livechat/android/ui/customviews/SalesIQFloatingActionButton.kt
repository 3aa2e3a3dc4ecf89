/*
 * A floating action button that takes its icon and background colours from theme attributes. Its
 * corners are rounded to cornerSizeInDp, which starts at 16dp and changes only through
 * setCustomCornerRadius.
 */
package com.zoho.livechat.android.ui.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.shape.ShapeAppearanceModel
import com.zoho.livechat.android.R
import com.zoho.salesiqembed.ktx.applyRoundedCorner
import com.zoho.salesiqembed.ktx.dpToPxFloat
import com.zoho.salesiqembed.ktx.getColorAttribute

class SalesIQFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.floatingActionButtonStyle,
) : FloatingActionButton(context, attrs, defStyleAttr) {

    /**
     * Assigning this property directly does not reshape the button; only setCustomCornerRadius
     * applies a new size.
     */
    var cornerSizeInDp = 16f

    init {
        imageTintList = ColorStateList.valueOf(context.getColorAttribute(R.attr.siq_launcher_icon_color))
        // The property initializer runs before this block, so construction always uses the 16dp
        // default.
        shapeAppearanceModel = ShapeAppearanceModel().toBuilder().apply {
            val cornerSizeInPixels = cornerSizeInDp.dpToPxFloat()
            setAllCornerSizes(cornerSizeInPixels)
        }.build()
        backgroundTintList = ColorStateList.valueOf(context.getColorAttribute(R.attr.siq_launcher_backgroundcolor))
        // The helper gets half the dp size truncated to Int, for example 16 gives 8 and 5 gives 2.
        applyRoundedCorner((cornerSizeInDp / 2).toInt())
    }

    fun setCustomCornerRadius(cornerSizeInDp: Float) {
        this.cornerSizeInDp = cornerSizeInDp
        val cornerSizeInPixels = cornerSizeInDp.dpToPxFloat()
        // Building from the current model keeps its other shape settings and replaces only the
        // corner sizes.
        shapeAppearanceModel = shapeAppearanceModel.toBuilder().apply {
            setAllCornerSizes(cornerSizeInPixels)
        }.build()
        applyRoundedCorner((cornerSizeInDp / 2).toInt())
    }
}
