package compose.lambdas

import androidx.compose.runtime.Composer

/**
 * A composable slot with a receiver scope, in its compiled form: it takes the scope, the composer
 * and the changed flags.
 */
typealias SlotContent = Function3<Any?, Composer, Int, Unit>
