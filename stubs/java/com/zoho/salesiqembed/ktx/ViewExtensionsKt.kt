// Stand-in for the chat vendor's SDK view extensions' animator frames (its file class's minified a and b),
// which the app's animation-update hub (app/home/ViewAnimationHandler) hands on: the frames of a view's
// expand and collapse, each setting the view's height to the animated value. The SDK can't be had here.
package com.zoho.salesiqembed.ktx

import android.animation.ValueAnimator
import android.view.View

object ViewExtensionsKt {
    /** A frame of the view's expand: its height follows the animation. */
    @JvmStatic
    fun a(view: View, animator: ValueAnimator) {
        setHeight(view, animator.animatedValue as Int)
    }

    /** A frame of the view's collapse: its height follows the animation, and it is hidden at 0. */
    @JvmStatic
    fun b(view: View, animator: ValueAnimator) {
        val height = animator.animatedValue as Int
        setHeight(view, height)
        if (height == 0) view.hide()
    }

    private fun setHeight(view: View, height: Int) {
        val params = view.layoutParams
        params.height = height
        view.layoutParams = params
    }
}
