package semantics

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Where a node's semantics properties are set. */
typealias PropertyBuilder = SemanticsPropertyReceiver

/** A semantics action: a label and the handler that performs it. */
typealias SemanticsAction = AccessibilityAction<() -> Boolean>

object PropertyKeys {
    /** The node's place in the accessibility traversal order. */
    val orderKey = SemanticsProperties.TraversalIndex
}

object ActionKeys {
    /** The node's primary action (a click). */
    val primaryAction = SemanticsActions.OnClick
}

object SemanticsSetters {
    fun setDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }
}
