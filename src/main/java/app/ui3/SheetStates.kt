@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui3

import androidx.compose.material3.SheetState
import androidx.compose.ui.unit.Density

/** A modal sheet's state: material3's SheetState. */
typealias ProviderBinding = SheetState

/** material3's SheetState, with its value check in the untyped form the compiled lambdas hold. */
fun ProviderBinding(
    skipPartiallyExpanded: Boolean,
    density: Density,
    initialValue: SlotValue,
    confirmValueChange: (Any?) -> Any?,
): ProviderBinding = SheetState(skipPartiallyExpanded, density, initialValue, { confirmValueChange(it) as Boolean })
