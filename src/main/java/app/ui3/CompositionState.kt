@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui3

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

/**
 * A modal bottom sheet's state as its gesture callbacks read it: material3's sheet state and, as
 * draggableState, the check that each value the sheet is dragged or animated to must pass.
 */
class CompositionState(val sheetState: SheetState, confirmValueChange: (SheetValue) -> Boolean) {
    val draggableState = SheetDragState(confirmValueChange)
}

/** The sheet's drag settings: confirmValueChange accepts or refuses a new sheet value. */
class SheetDragState(val confirmValueChange: (SheetValue) -> Boolean)
