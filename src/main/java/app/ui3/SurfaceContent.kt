@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.DropdownMenuContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin

/**
 * material3's dropdown menu content (its surface and scrolling column, scaled and faded in and out as [expandedState]
 * moves from [transformOriginState]); the served material3 (1.2.1) takes the shape, colour and shadow on its modifier.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SurfaceContent(
    modifier: Modifier, expandedState: MutableTransitionState<Boolean>, transformOriginState: MutableState<TransformOrigin>,
    scrollState: ScrollState, shape: Shape, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
    content: @Composable () -> Unit,
) {
    DropdownMenuContent(expandedState, transformOriginState, scrollState, menuSurface(modifier, shape, containerColor, shadowElevation, null)) {
        content()
    }
}
