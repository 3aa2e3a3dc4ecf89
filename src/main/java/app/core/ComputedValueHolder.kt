/*
 * Adapts a lambda into a ComputedValue by passing the CompositionLocalMap through to it.
 */
package app.core

import androidx.compose.runtime.CompositionLocalMap

data class ComputedValueHolder(
    val compute: (CompositionLocalMap) -> Any?
) : ComputedValue {
    override fun compute(
        localMap: CompositionLocalMap
    ): Any? = compute.invoke(localMap)
}
