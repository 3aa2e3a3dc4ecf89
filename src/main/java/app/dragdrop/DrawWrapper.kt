package app.dragdrop

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws its content into the scope it is given. */
fun interface DrawWrapper {
    fun draw(scope: DrawScope)
}

/** A layer that draws its content, clipped to its outline path when it asks for that. */
interface ClippedLayer {
    val outlinePath: Path?
    val usePathForClip: Boolean
    val clip: Boolean

    /** Draws the layer's content, and its children's, into the scope. */
    fun drawWithChildTracking(scope: DrawScope)
}
