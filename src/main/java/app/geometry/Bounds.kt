package app.geometry

/** A rectangle in a layout's or the root's pixels (Compose's geometry rectangle). */
typealias Bounds = androidx.compose.ui.geometry.Rect
