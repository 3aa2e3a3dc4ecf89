/*
 * Gives Compose's PaddingValues two local names, with its start padding as an extension.
 */
package padding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** Padding around content (Compose's PaddingValues). */
typealias Insets = PaddingValues

typealias InsetsImpl = PaddingValues

/**
 * Start is left for Ltr and right for Rtl.
 */
fun PaddingValues.startPadding(direction: LayoutDirection): Dp = calculateStartPadding(direction)
