package slider

import androidx.compose.runtime.MutableIntState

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
}

/** The index a drag started from. */
class SliderPosition(val source: MutableIntState)

/** The index the slider shows. */
class SliderTarget(private val state: MutableIntState) {
    fun setIntValue(value: Int) {
        state.intValue = value
    }
}
