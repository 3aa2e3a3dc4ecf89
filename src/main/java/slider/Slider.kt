@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package slider

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

/** The pager a page refresh moves. */
typealias SliderClient = PagerState

/** Holds the state of a stepped slider. */
class SliderHolder(val state: SliderState)

/**
 * A stepped slider: [stepSize] pixels per step, the index [range], the index a drag started from
 * ([position]) and the index it moves ([target]).
 */
class SliderState(
    private val step: Int,
    private val range: IntRange,
    val position: SliderPosition,
    val target: SliderTarget,
) {
    fun stepSize(): Int = step

    fun coerceInRange(index: Int): Int = index.coerceIn(range)

    companion object {
        /** Shows [page] of [client] at once. */
        suspend fun update(client: SliderClient, page: Int) {
            client.scrollToPage(page)
        }
    }
}

/** The index a drag started from. */
class SliderPosition(val source: MutableIntState)

/** The index the slider shows. */
class SliderTarget(private val state: MutableIntState) {
    fun setIntValue(value: Int) {
        state.intValue = value
    }
}
