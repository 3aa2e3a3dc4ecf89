package matching

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import model.ComposeNodeMatch

/** Turns the semantics nodes under a point into matches for the analytics events. */
object PromosScreen {
    /** A match for [node] when it has a name (a test tag, else a content description); else null. */
    fun createMatch(node: SemanticsNode): ComposeNodeMatch? {
        val config = node.config
        val name = config.getOrNull(SemanticsProperties.TestTag)
            ?: config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull()
        return name?.let { ComposeNodeMatch(node, it) }
    }

    /** The match of the screen's root, used when no node under the point has a name. */
    fun createRootMatch(root: SemanticsNode): ComposeNodeMatch = ComposeNodeMatch(root, null)
}
