/*
 * Composable lambda that stores nine surface arguments and, when invoked, passes them in
 * constructor order to SurfaceContent. Two constructors take the same arguments, and the second
 * also takes a changed value that it does not keep. The constructor used sets kind to 0 or 1.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import app.util.withComposer
import kotlin.Unit

class LayoutContentLambda : Function2<Composer?, Int, Unit> {
    val kind: Int
    val modifier: Modifier
    val colors: v.O_2
    /**
     * The field names do not follow their types: shape holds a MutableState of TransformOrigin,
     * border a ScrollState and brush a Shape.
     */
    val shape: MutableState<TransformOrigin>
    val border: androidx.compose.foundation.ScrollState
    val brush: androidx.compose.ui.graphics.Shape
    /**
     * containerColor is a raw Long, and elevation and borderWidth are plain Floats, all passed on
     * unchanged.
     */
    val containerColor: Long
    val elevation: Float
    val borderWidth: Float
    val content: @Composable () -> Unit

    constructor(
        modifier: Modifier,
        colors: v.O_2,
        shape: MutableState<TransformOrigin>,
        border: androidx.compose.foundation.ScrollState,
        brush: androidx.compose.ui.graphics.Shape,
        containerColor: Long,
        elevation: Float,
        borderWidth: Float,
        content: @Composable () -> Unit,
    ) {
        // kind 0 marks an object built without a changed value, and invoke reads kind to choose a
        // branch.
        kind = 0
        this.modifier = modifier
        this.colors = colors
        this.shape = shape
        this.border = border
        this.brush = brush
        this.containerColor = containerColor
        this.elevation = elevation
        this.borderWidth = borderWidth
        this.content = content
    }

    constructor(
        modifier: Modifier,
        colors: v.O_2,
        shape: MutableState<TransformOrigin>,
        border: androidx.compose.foundation.ScrollState,
        brush: androidx.compose.ui.graphics.Shape,
        containerColor: Long,
        elevation: Float,
        borderWidth: Float,
        content: @Composable () -> Unit,
        changed: Int,
    ) {
        kind = 1
        this.modifier = modifier
        this.colors = colors
        this.shape = shape
        this.border = border
        this.brush = brush
        this.containerColor = containerColor
        this.elevation = elevation
        this.borderWidth = borderWidth
        this.content = content
    }

    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // composer must be non-null, or the !! throws before any content is composed.
        withComposer(composer!!) {
        if (kind == 0) {
            SurfaceContent(modifier, colors, shape, border, brush, containerColor, elevation, borderWidth, content)
        } else {
            SurfaceContent(modifier, colors, shape, border, brush, containerColor, elevation, borderWidth, content)
        }
        }
    }
}
