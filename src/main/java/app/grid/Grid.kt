package app.grid

import androidx.compose.foundation.lazy.grid.LazyGridState
import app.caption.CaptionFrame

/** The items of a lazy grid: how many, and the key of each (its index when none is given). */
open class GridContent(private val keys: List<Any?>) : CaptionFrame.KeyedContent {
    override val itemCount: Int get() = keys.size

    override fun keyOf(index: Int): Any? = keys[index] ?: index
}

/** What a lazy grid lays out: its state, its content and the keys near its scroll position. */
class GridItemProvider(@JvmField val state: LazyGridState, @JvmField val content: GridContent, @JvmField val keyIndexMap: CaptionFrame) {
    val itemCount: Int get() = content.itemCount

    fun getKey(index: Int): Any? = content.keyOf(index)

    fun getIndex(key: Any?): Int = keyIndexMap.indexOf(key)
}
