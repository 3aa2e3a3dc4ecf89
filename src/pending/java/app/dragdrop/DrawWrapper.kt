package app.dragdrop

import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws its content into the scope it is given. */
fun interface DrawWrapper {
    fun draw(scope: DrawScope)
}
