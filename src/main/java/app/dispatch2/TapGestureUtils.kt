package app.dispatch2

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp
import app.ui.interop.PointerEventCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A tap's waits (Compose foundation's awaitFirstDown and waitForUpOrCancellation) on a pointer-input
 * handler's coroutine: each awaits the handler's next pointer events, which it gets one pass of.
 */
object TapGestureUtils {
    /** The handler's next pointer event. */
    suspend fun awaitPointerEvent(scope: PointerEventCoroutine): PointerEvent =
        suspendCancellableCoroutine { scope.awaiter = it }

    /** The first change of the first event in which every pointer went down unconsumed. */
    suspend fun awaitFirstDown(scope: PointerEventCoroutine): PointerInputChange {
        while (true) {
            val event = awaitPointerEvent(scope)
            if (event.changes.all { it.changedToDown() }) return event.changes[0]
        }
    }

    /** [awaitFirstDown] under the name the frame time collector calls it by. */
    suspend fun i(scope: PointerEventCoroutine): PointerInputChange = awaitFirstDown(scope)

    /** The first change once every pointer is up; null when a change was consumed (the gesture cancelled). */
    @Suppress("UNUSED_PARAMETER")
    suspend fun awaitRelease(scope: PointerEventCoroutine, pass: PointerEventPass): PointerInputChange? {
        while (true) {
            val event = awaitPointerEvent(scope)
            if (event.changes.all { it.changedToUp() }) return event.changes[0]
            if (event.changes.any { it.isConsumed }) return null
        }
    }
}
