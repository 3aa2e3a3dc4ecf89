/*
 * Adds itemCount entries to a lazy list, each drawn by ItemContentLambda wrapped in SlotContent,
 * so only the entry at selectedIndex shows the active indicator color.
 */
package app.bottomnav.ui

import androidx.compose.foundation.lazy.LazyListScope
import slots.SlotContent

class LazyRowItemsLambda(
    @JvmField val itemCount: Int,
    @JvmField val selectedIndex: Int
) : Function1<LazyListScope, Unit> {

    override fun invoke(p1: LazyListScope) {
        val scope = p1
        val itemContent = ItemContentLambda(selectedIndex)
        val content = SlotContent(true, 1902497215, itemContent)
        scope.items(itemCount, itemContent = content)
    }
}
