package app.ui.interop

import androidx.compose.ui.input.pointer.PointerInputScope

/** The scope a pointer input's block runs in (Compose's pointer input scope). */
typealias PointerScope = PointerInputScope

/** A pointer input's handler: the block it runs in its scope (Compose 1.8's handler, which 1.6.5 lacks). */
fun interface PointerInputEventHandler {
    suspend fun PointerScope.invoke()
}
