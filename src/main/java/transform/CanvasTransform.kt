package transform

/** The transform of a draw (rotate, scale, translate, clip): Compose's own. */
typealias CanvasTransform = androidx.compose.ui.graphics.drawscope.DrawTransform
