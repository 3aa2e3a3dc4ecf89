package compose.node

/** Compose's modifier element that creates and updates a node. */
typealias ModifierNodeElement<N> = androidx.compose.ui.node.ModifierNodeElement<N>
