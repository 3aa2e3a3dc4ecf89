@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/**
 * Gives a child of a Row or Column the share [weight] of the space left over; with [fill] it takes
 * all of that share. The same element RowScope.weight builds.
 */
fun WeightModifier(weight: Float, fill: Boolean): Modifier =
    LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, fill)
