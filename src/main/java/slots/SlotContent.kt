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
    composableLambdaInstance(key, tracked, block) as @Composable LazyItemScope.(Int) -> Unit
