/*
 * Captures every argument of ButtonHost.clickableSurface so the surface can be composed again
 * later; invoke casts its first argument to the composer and replays the stored values in
 * constructor order.
 */
package app.ui3

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.graphics.Shape
import composable.SlotContent
import decor.Stroke
import kotlin.jvm.internal.Lambda
import modifier.UiModifier
import runtime.ComposerApi
import app.core.ComposerUtils

class ContentWrapperLambda(val enabled: Boolean, val onClick: (() -> Unit), val modifier: UiModifier, val color: Long, val shape: ScrollState, val border: Stroke?, val tint: Shape, val shadowColor: Long, val elevation: Float, val cornerRadius: Float, val contentPadding: SlotContent, changed: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerApi
        // The second argument is ignored, and the flags are recomputed from one constant, so every
        // rerun passes the same flags regardless of what changed.
        val flags = ComposerUtils.updateChangedFlags(113246641)
        ButtonHost.clickableSurface(enabled, onClick, modifier, color, shape, border, tint, shadowColor, elevation, cornerRadius, contentPadding, composer, flags)
        return Unit
    }
}
