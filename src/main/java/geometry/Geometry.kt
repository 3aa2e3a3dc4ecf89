package geometry

import androidx.compose.ui.geometry.Size

/** Packs two floats into a long: the first in the high 32 bits, the second in the low 32 bits. */
internal fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

internal fun high(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

internal fun low(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

/** An offset packed into a long (x high, y low). */
class PackedOffset(val packed: Long) {
    companion object {
        operator fun invoke(offset: androidx.compose.ui.geometry.Offset): PackedOffset = PackedOffset(packFloats(offset.x, offset.y))

        fun subtract(a: Long, b: Long): Long = packFloats(high(a) - high(b), low(a) - low(b))
    }
}

/** A size packed into a long (width high, height low). */
class PackedSize(val packed: Long) {
    companion object {
        fun width(packed: Long): Float = high(packed)
        fun height(packed: Long): Float = low(packed)
        fun width(size: Size): Float = size.width
        fun height(size: Size): Float = size.height
    }
}

/** A rectangle; its top-left corner and size come packed. */
class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun topLeft(): Long = packFloats(left, top)
    fun size(): Long = packFloats(right - left, bottom - top)
}
