package app.selection

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import contextmenu.MenuItems

/** What a text selection's floating menu shows: its rows, and where the selection stands in its layout. */
interface SelectionSource {
    /** The menu's rows for the selection as it is now. */
    fun menuData(): MenuItems

    /** The selection's bounds in [layout]'s coordinates. */
    fun boundsOf(layout: LayoutCoordinates): Rect
}
