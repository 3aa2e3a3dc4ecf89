package app.core

import androidx.compose.runtime.mutableFloatStateOf

/** A Float a scroll or slider reads and writes. */
interface FloatProvider {
    fun getFloatValue(): Float

    fun setFloatValue(value: Float)
}

/** A FloatProvider kept in snapshot state, so composables that read it follow its changes. */
class StateFloatProvider(initial: Float) : FloatProvider {
    private val state = mutableFloatStateOf(initial)

    override fun getFloatValue(): Float = state.floatValue

    override fun setFloatValue(value: Float) {
        state.floatValue = value
    }
}
