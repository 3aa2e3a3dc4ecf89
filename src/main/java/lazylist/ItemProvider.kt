@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import androidx.compose.runtime.Composable

/** The scope a lazy list's item is composed in (foundation's item scope). */
typealias TextUnitTypeKt = LazyItemScope

/** What a lazy list lays out: its items' keys, count, content and content types, and a key's index. */
interface ItemProvider {
    fun itemKey(index: Int): Any

    val itemCount: Int

    @Composable
    fun composeItem(index: Int, itemKey: Any)

    fun itemType(index: Int): Any?

    fun indexOf(key: Any): Int
}

/** One item of a lazy list: its key (null for the default), content type and content. */
class LazyListItem(
    @JvmField val key: Any?,
    @JvmField val contentType: Any?,
    @JvmField val content: @Composable LazyItemScope.() -> Unit,
)

/** A lazy list's items in order, as the list's content block added them. */
class DialogButtonListener(private val items: List<LazyListItem>) {
    fun intervals(): List<LazyListItem> = items

    /** The key of an item that has none of its own: foundation's default for its index. */
    fun defaultKey(index: Int): Any = getDefaultLazyLayoutKey(index)

    fun contentTypeAt(index: Int): Any? = items[index].contentType

    @Composable
    fun ItemContent(scope: TextUnitTypeKt, index: Int) {
        items[index].content(scope)
    }
}
