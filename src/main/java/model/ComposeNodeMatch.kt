package model

import androidx.compose.ui.semantics.SemanticsNode

/**
 * A Compose node that a point (or the screen root) resolved to: its semantics node and the name
 * it is known by, its test tag or else its content description (null for the root).
 */
class ComposeNodeMatch(val semanticsNode: SemanticsNode, val name: String?)
