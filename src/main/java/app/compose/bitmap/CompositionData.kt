@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.bitmap

import app.graphics.ViewLight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * contentHash is the bitmap cache key, and node order must match the cached per-node lists.
 */
internal class CompositionData(
    val name: String,
    val contentHash: Long,
    val width: Int,
    val height: Int,
    val density: Density,
    val layoutDirection: LayoutDirection,
    val offset: Long,
    val nodes: ArrayList<DrawableNode>,
    val isPasswordInput: Boolean,
    val viewLight: ViewLight,
) {
    /**
     * offset is a packed Offset, compared as its raw Long.
     */
    override fun equals(other: Any?): Boolean =
        other is CompositionData &&
            name == other.name &&
            contentHash == other.contentHash &&
            width == other.width &&
            height == other.height &&
            density == other.density &&
            layoutDirection == other.layoutDirection &&
            offset == other.offset &&
            nodes == other.nodes &&
            isPasswordInput == other.isPasswordInput &&
            viewLight == other.viewLight

    /**
     * Uses the standard 31-multiplier fold over every field, with offset hashed as its raw Long.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + contentHash.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + nodes.hashCode()
        result = 31 * result + (if (isPasswordInput) 1 else 0)
        result = 31 * result + viewLight.hashCode()
        return result
    }

    /**
     * contentHash is printed under the label hashCode, and offset is formatted as an Offset.
     */
    override fun toString(): String =
        "CompositionData(name=$name, hashCode=$contentHash, width=$width, height=$height, density=$density, layoutDirection=$layoutDirection, offset=${androidx.compose.ui.geometry.Offset(offset)}, nodes=$nodes, isPasswordInput=$isPasswordInput, viewLight=$viewLight)"
}
