@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Places a child of a Box, through Compose's own BoxScope. */
class BoxScopeImpl private constructor(private val scope: BoxScope) {
    /** [modifier] with the child aligned at [alignment] inside its Box. */
    fun align(modifier: Modifier, alignment: Alignment): Modifier = with(scope) { modifier.align(alignment) }

    /** A child modifier that takes the Box's size once the other children are measured. */
    fun fillParent(): Modifier = with(scope) { Modifier.matchParentSize() }

    companion object {
        @JvmField
        val INSTANCE = BoxScopeImpl(BoxScopeInstance)
    }
}
