package app.compose.bitmap

import app.graphics.ViewLight
import ui.density.converter.c_2
import ui.density.converter.n_2

/**
 * contentHash is the bitmap cache key, and node order must match the cached per-node lists.
 */
internal class CompositionData(
    val name: String,
    val contentHash: Long,
    val width: Int,
    val height: Int,
    val density: c_2,
    val layoutDirection: n_2,
    val offset: Long,
    val nodes: ArrayList<DrawableNode>,
    val isPasswordInput: Boolean,
    val viewLight: ViewLight,
) {
    /**
     * offset is a packed Long, compared through F0.b_2.b instead of ==.
     */
    override fun equals(other: Any?): Boolean =
        other is CompositionData &&
            name == other.name &&
            contentHash == other.contentHash &&
            width == other.width &&
            height == other.height &&
            density == other.density &&
            layoutDirection == other.layoutDirection &&
            F0.b_2.b(offset, other.offset) &&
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
     * contentHash is printed under the label hashCode, and offset is formatted through F0.b_2.i.
     */
    override fun toString(): String =
        "CompositionData(name=$name, hashCode=$contentHash, width=$width, height=$height, density=$density, layoutDirection=$layoutDirection, offset=${F0.b_2.i(offset)}, nodes=$nodes, isPasswordInput=$isPasswordInput, viewLight=$viewLight)"
}
