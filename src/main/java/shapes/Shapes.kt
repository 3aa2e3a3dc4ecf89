package shapes

/** A rectangle in pixels; topLeft and size are packed as Compose packs Offset and Size (x or width high). */
class Box(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun topLeft(): Long = pack(left, top)

    fun size(): Long = pack(right - left, bottom - top)
}

/** A rectangle with rounded corners; [cornerRadius] is a packed CornerRadius (x high, y low). */
class RoundBox(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val cornerRadius: Long,
) {
    fun width(): Float = right - left

    fun height(): Float = bottom - top
}

internal fun pack(a: Float, b: Float): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)
