package app.ui3

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/** Extents of a graphics layer at an animation's value, for the layer's scale. */
object ComposeRememberHelper {
    /** The point the layer scales about: its centre. */
    val origin: TransformOrigin = TransformOrigin.Center

    /** The layer's width at [fraction] of its size. */
    @JvmStatic
    fun horizontalExtent(scope: GraphicsLayerScope, fraction: Float): Float = scope.size.width * fraction

    /** The layer's height at [fraction] of its size. */
    @JvmStatic
    fun verticalExtent(scope: GraphicsLayerScope, fraction: Float): Float = scope.size.height * fraction
}
