/*
 * Only casts its argument, to GraphicsLayerScope for kind 0 and to PlacementScope otherwise, and
 * does nothing with it; an argument of another type throws ClassCastException.
 */
package ui.layout

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable.PlacementScope

class ScopeLambda(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val graphicsScope = value as GraphicsLayerScope
            }
            else -> {
                val placementScope = value as PlacementScope
            }
        }
    }

    companion object {
        val PASSTHROUGH = ScopeLambda(0)
        val INSPECTABLE = ScopeLambda(1)
    }
}
