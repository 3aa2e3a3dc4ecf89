package app.core

import androidx.compose.runtime.CompositionLocalMap

/**
 * A value that a composition local provides, read against the composition-local map current where
 * it is read. A holder overrides one of the two reads; each falls back on the other.
 */
interface ComputedValue {
    fun getValue(CompositionLocalMap: CompositionLocalMap): Any? = compute(CompositionLocalMap)

    fun compute(localMap: CompositionLocalMap): Any? = getValue(localMap)
}

/** The argument that a runner's coroutine block is started with (see resumableAction). */
typealias RunnerArgument = Any?
