package j0

/** A dropdown menu's transform origin, held as state (Compose's MutableState of a TransformOrigin). */
typealias i0_2 = androidx.compose.runtime.MutableState<androidx.compose.ui.graphics.TransformOrigin>
