package layout

import androidx.compose.ui.layout.LayoutCoordinates

/** Where a laid-out node stands (Compose's LayoutCoordinates). */
typealias NodeCoordinates = LayoutCoordinates
