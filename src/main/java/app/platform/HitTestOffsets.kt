package app.platform

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/**
 * Offsets of the compose hit-test walk (PlatformBridge), packed as Compose packs an IntOffset: x in
 * the high 32 bits and y in the low 32 bits. Float operands are rounded to whole pixels.
 */
object HitTestOffsets {
    @JvmStatic
    fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

    @JvmStatic
    fun x(packed: Long): Int = (packed shr 32).toInt()

    @JvmStatic
    fun y(packed: Long): Int = packed.toInt()

    @JvmStatic
    fun toOffset(packed: Long): Offset = Offset(x(packed).toFloat(), y(packed).toFloat())

    @JvmStatic
    fun plus(packed: Long, offset: Offset): Long =
        pack(x(packed) + Math.round(offset.x), y(packed) + Math.round(offset.y))

    /** Moves the position back by [size]'s width and height (a scroll extent). */
    @JvmStatic
    fun minus(packed: Long, size: Size): Long =
        pack(x(packed) - Math.round(size.width), y(packed) - Math.round(size.height))
}
