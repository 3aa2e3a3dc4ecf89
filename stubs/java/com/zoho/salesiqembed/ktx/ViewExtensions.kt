// Stand-in for the chat vendor's SDK view extensions that its floating action button calls (the SDK's
// core is not in the first commit): dp to pixels, a theme colour, rounded corners clipped by the outline,
// showing or hiding a view (none: nothing), a ripple over a rounded background, and a drawable tinted with a colour. (Its animators' frames, which the SDK's file class holds, are in ViewExtensionsKt.kt.)
@file:JvmName("ViewExtensions")
package com.zoho.salesiqembed.ktx

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat

fun Float.dpToPxFloat(): Float = this * Resources.getSystem().displayMetrics.density

/** The colour that the context's theme gives [attr]; 0 where the theme has none. */
fun Context.getColorAttribute(attr: Int): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(attr, value, true)) value.data else 0
}

fun View.applyRoundedCorner(radiusInDp: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radiusInDp.toFloat().dpToPxFloat())
        }
    }
    clipToOutline = true
}

/** The drawable [drawableId], tinted with [color]. */
fun Context.changeDrawableColor(drawableId: Int, color: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableId)?.mutate()?.apply { setTint(color) }

/** Shows the view. */
fun View?.show() {
    this?.visibility = View.VISIBLE
}

/** Hides the view and gives up its space. */
fun View?.hide() {
    this?.visibility = View.GONE
}

/** A background of [color] with the corner radii [radii] (four pairs, clockwise from the top left), rippling when touched. */
fun View.setRippleDrawable(color: Int, radii: FloatArray) {
    val shape = GradientDrawable().apply {
        setColor(color)
        cornerRadii = radii
    }
    background = RippleDrawable(ColorStateList.valueOf(Color.LTGRAY), shape, null)
}
