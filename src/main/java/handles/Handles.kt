package handles

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyKey
import widgets.PointerIconType

/** Where a selection handle points from: the cursor's middle, or a selection's start or end. */
enum class Alignment { Left, Middle, Right }

/** A text field's cursor handle at [position]. */
class CursorHandle(private val offset: () -> Offset) {
    fun position(): Offset = offset()
}

/** What tests and accessibility read of a handle: its kind, position, alignment and visibility. */
data class HandleInfo(val type: PointerIconType, val position: Offset, val alignment: Alignment, val visible: Boolean)

object HandleSemantics {
    @JvmField
    val HANDLE_INFO: SemanticsPropertyKey<HandleInfo> = SemanticsPropertyKey("SelectionHandleInfo")
}
