package draw

import androidx.compose.ui.graphics.drawscope.DrawScope

/** The scope a drawBehind/drawWithContent block draws in (Compose's DrawScope). */
typealias DrawingScope = DrawScope

/** The scope's size packed as two floats: width in the high 32 bits, height in the low 32 bits. */
fun DrawScope.getSize_NH_jbRc(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
