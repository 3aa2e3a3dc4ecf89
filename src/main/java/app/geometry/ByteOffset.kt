package app.geometry

/** A pointer's position: Compose's packed offset. */
typealias ByteOffset = androidx.compose.ui.geometry.Offset
