package delegation

/** A modifier node that delegates to another node: Compose UI's own. */
typealias DelegatingModifierNode = androidx.compose.ui.node.DelegatingNode
