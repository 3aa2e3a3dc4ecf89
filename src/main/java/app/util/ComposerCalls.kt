package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a composable [block] with the explicit [composer] that the screens' compiled-form code
 * hands on (functions that take `composer, changed` instead of being @Composable themselves).
 */
@Suppress("UNCHECKED_CAST")
fun <T> withComposer(composer: Composer, block: @Composable () -> T): T =
    (block as Function2<Composer, Int, T>).invoke(composer, 0)
