/*
 * Singleton function that maps a ScrollNode to its name, or empty text when null, for NodePath's
 * joined path.
 */
package gesture

import uinode.ScrollNode

class NodeIdSelector private constructor() : Function1<ScrollNode, CharSequence> {
    companion object {
        @JvmField
        val instance: NodeIdSelector = NodeIdSelector()
    }

    override fun invoke(node: ScrollNode): CharSequence {
        return node.getName().orEmpty()
    }
}
