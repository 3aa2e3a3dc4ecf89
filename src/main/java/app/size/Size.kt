/*
 * Equality and hashing use both width and height, with the hash combined as 31 times the width
 * hash plus the height hash.
 */
package app.size

import coil.size.Dimension
import coil.size.Dimension.Undefined

/** An immutable value type representing a width/height pair. */
class Size(
    val width: Dimension,
    val height: Dimension,
) {

    override fun equals(other: Any?) = this === other || other is Size && width == other.width && height == other.height

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString() = "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val ORIGINAL = Size(Undefined, Undefined)
    }
}
