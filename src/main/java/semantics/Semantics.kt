/*
 * Gives short names for Compose's semantics receiver and its toggleable-state property key, so
 * callers can set a node's toggle state.
 */
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.state.ToggleableState

/** What a node's semantics block writes into. */
typealias SemanticsBuilder = androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsProperties {
    @JvmField
    val TOGGLE_STATE: SemanticsPropertyKey<ToggleableState> =
        androidx.compose.ui.semantics.SemanticsProperties.ToggleableState
}
