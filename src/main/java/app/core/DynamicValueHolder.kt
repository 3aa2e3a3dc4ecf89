/*
 * Supplies a composition value by reading state's current value on each call, ignoring the map.
 */
package app.core

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState

data class DynamicValueHolder<T>(
    val state: MutableState<T>,
) : ComputedValue {
    override fun getValue(CompositionLocalMap: CompositionLocalMap) = state.value
}
