package app.ui.interop

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

/** Reads pointer changes for hit testing. */
object HitTestUtils {
    /** True when the pointer went down with this change, consumed or not. */
    @JvmStatic
    fun isNewDown(change: PointerInputChange): Boolean = change.changedToDownIgnoreConsumed()

    /** How far the pointer moved with this change; with [ignoreConsumed] even when the move was consumed. */
    @JvmStatic
    fun positionDelta(change: PointerInputChange, ignoreConsumed: Boolean): Offset =
        if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()
}
