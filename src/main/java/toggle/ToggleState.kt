package toggle

/** On, off or indeterminate. */
typealias ToggleState = androidx.compose.ui.state.ToggleableState
