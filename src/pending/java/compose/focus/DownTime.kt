@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE_ARGUMENT", "EXPOSED_PARAMETER_TYPE")

package compose.focus

import androidx.collection.MutableScatterSet
import androidx.compose.ui.focus.FocusTargetNode

/** A node told of focus changes (Compose's FocusEventModifierNode). */
typealias FocusEventNode = androidx.compose.ui.focus.FocusEventModifierNode

/** A focus target's state (Compose's FocusStateImpl). */
internal typealias FocusStatus = androidx.compose.ui.focus.FocusStateImpl

/** The focus owner as the invalidation pass sees it. */
internal interface FocusOwnerAccess {
    val rootFocusNode: FocusTargetNode

    fun findActiveFocusTarget(): FocusTargetNode?

    fun clearFocusState()
}

/**
 * The focus targets and focus event nodes invalidated since the last pass, which runs once per
 * frame while isInvalidationScheduled is set.
 */
internal class DownTime(val focusOwner: FocusOwnerAccess) {
    val focusTargets = MutableScatterSet<FocusTargetNode>()
    val eventNodes = MutableScatterSet<Any>()
    var isInvalidationScheduled = false
}
