package pointer

import androidx.compose.ui.input.pointer.PointerInputChange

/** One pointer's change in a pointer event (Compose's PointerInputChange). */
typealias PointerChange = PointerInputChange
