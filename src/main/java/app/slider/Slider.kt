package app.slider

import androidx.compose.foundation.lazy.LazyListState
import app.caption.CaptionFrame

/** The scroll state of a lazy list laid out as a slider (Compose's LazyListState). */
typealias SliderState = LazyListState

/** The items of a slider: how many, and the key of each (its index when none is given). */
open class SliderContent(private val keys: List<Any?>) : CaptionFrame.KeyedContent {
    override val itemCount: Int get() = keys.size

    override fun keyOf(index: Int): Any? = keys[index] ?: index
}

/** What a slider lays out: its state, its content and the keys near its scroll position. */
class SliderItemProvider(@JvmField val state: LazyListState, @JvmField val content: SliderContent, @JvmField val keyIndexMap: CaptionFrame) {
    val itemCount: Int get() = content.itemCount

    fun getKey(index: Int): Any? = content.keyOf(index)

    fun getIndex(key: Any?): Int = keyIndexMap.indexOf(key)
}
