package app.layout

/** A placed layout's coordinates (Compose's layout coordinates). */
typealias LayoutHandle = androidx.compose.ui.layout.LayoutCoordinates
