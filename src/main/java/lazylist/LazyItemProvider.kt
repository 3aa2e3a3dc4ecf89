/*
 * Adapts a list's content factory and key lookup to the ItemProvider contract. Keys come from
 * slotReusePolicy and fall back to the factory's default key. The item count is the number of
 * intervals, and each item is composed inside a pinnable wrapper tied to listState's pinned items.
 * Equality and hash depend only on itemContentFactory, so providers that share a factory compare
 * equal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.runtime.Composable
import layout.CaptionFrame

class LazyItemProvider(
    val listState: LazyListState,
    val itemContentFactory: DialogButtonListener,
    val scope: TextUnitTypeKt,
    val slotReusePolicy: CaptionFrame
) : ItemProvider {
    override fun itemKey(index: Int): Any {
        // A null from keyAt means no explicit key exists for that index, so the factory's default
        // key is used instead.
        return slotReusePolicy.keyAt(index) ?: itemContentFactory.defaultKey(index)
    }

    override val itemCount: Int
        get() {
            return itemContentFactory.intervals().size
        }

    @Composable
    override fun composeItem(index: Int, itemKey: Any) {
        LazyLayoutPinnableItem(
            itemKey,
            index,
            listState.pinnedItems
        ) {
            itemContentFactory.ItemContent(scope, index)
        }
    }

    override fun itemType(index: Int): Any? {
        return itemContentFactory.contentTypeAt(index)
    }

    override fun indexOf(key: Any): Int {
        return slotReusePolicy.indexOf(key)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LazyItemProvider) {
            return false
        }
        return itemContentFactory == other.itemContentFactory
    }

    override fun hashCode(): Int {
        return itemContentFactory.hashCode()
    }
}
