package compose.focus

import androidx.collection.MutableScatterSet
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.node.DelegatableNode

/** A node told of focus changes (Compose's FocusEventModifierNode). */
typealias FocusEventNode = androidx.compose.ui.focus.FocusEventModifierNode

/** The focus states a focus target can be in. */
enum class FocusStatus(
    override val isFocused: Boolean,
    override val hasFocus: Boolean,
    override val isCaptured: Boolean,
) : FocusState {
    Active(true, true, false),
    ActiveParent(false, true, false),
    Captured(true, true, true),
    Inactive(false, false, false),
}

/** A focus target node as the invalidation pass reads it. */
interface FocusTargetAccess : DelegatableNode {
    val isAttached: Boolean

    val focusState: FocusState

    /** Recomputes the target's state from its focus properties. */
    fun invalidateFocus()
}

/** The focus owner as the invalidation pass sees it. */
interface FocusOwnerAccess {
    val rootFocusNode: FocusTargetAccess

    fun findActiveFocusTarget(): FocusTargetAccess?

    fun clearFocusState()
}

/**
 * The focus targets and focus event nodes invalidated since the last pass, which runs once per
 * frame while isInvalidationScheduled is set.
 */
class DownTime(val focusOwner: FocusOwnerAccess) {
    val focusTargets = MutableScatterSet<Any>()
    val eventNodes = MutableScatterSet<Any>()
    var isInvalidationScheduled = false
}
