package app.ui.interop

import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.coroutines.Continuation

/**
 * A pointer-input handler's coroutine (Compose's pointer-event handler coroutine): the pointer event
 * wait it has pending, if any.
 */
open class PointerEventCoroutine {
    @JvmField
    var awaiter: Continuation<PointerEvent>? = null
}

/** The failure of a pointer event wait that timed out (Compose UI's own). */
typealias PointerTimeoutException = androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
