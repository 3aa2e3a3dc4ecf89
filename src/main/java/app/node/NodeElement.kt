package app.node

/** Compose's modifier element that creates and updates a node. */
typealias NodeElement<N> = androidx.compose.ui.node.ModifierNodeElement<N>
