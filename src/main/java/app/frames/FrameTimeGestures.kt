package app.frames

import androidx.compose.ui.input.pointer.PointerInputChange

/** Consumes the change, as the frame time collector calls Compose's consume. */
internal fun PointerInputChange.awaitTickTime() = consume()
