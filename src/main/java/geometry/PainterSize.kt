package geometry

import androidx.compose.ui.geometry.Size

/** The intrinsic size of the painter a draw node paints with; equal sizes compare equal. */
data class PainterSize(val size: Size)
