package app.ui.interop

/** The pass of a pointer event's dispatch: Compose's own. */
typealias PointerPass = androidx.compose.ui.input.pointer.PointerEventPass
