package composable

import androidx.compose.runtime.Composer

/** A composable slot in its compiled form (receiver, composer, changed flags), as a button's row content. */
typealias SlotContent = Function3<Any?, Composer, Int, Unit>
