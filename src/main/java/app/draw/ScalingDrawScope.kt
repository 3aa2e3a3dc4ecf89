package app.draw

import androidx.compose.ui.graphics.Canvas

/**
 * A drawing area whose canvas and size the draw transforms change. The size is packed as width in
 * the high and height in the low 32 bits, each as float bits.
 */
interface ScalingDrawScope {
    fun currentCanvas(): Canvas

    fun currentSize(): Long

    fun updateSize(size: Long)
}
