package slots

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A list item's composable content from its compiled form [block] (a four-argument function of the
 * item scope, the index, the composer and the changed flags), kept under [key].
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun SlotContent(tracked: Boolean, key: Int, block: Any): @Composable LazyItemScope.(Int) -> Unit =
    unchecked(composableLambdaInstance(key, tracked, block))

/** [value] as [T] with the JVM's plain cast: a function-type `as` checks the arity, and a ComposableLambda reports 2. */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T
