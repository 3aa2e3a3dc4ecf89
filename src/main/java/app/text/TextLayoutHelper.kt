package app.text

import android.text.Layout

/**
 * A laid-out text and the horizontal positions of its offsets, as TextOffsetCache reads them.
 */
class TextLayoutHelper(val layout: Layout) {

    /** The end of [line], leaving out a trailing line break. */
    fun lineEnd(line: Int): Int {
        val end = layout.getLineEnd(line)
        val start = layout.getLineStart(line)
        return if (end > start && layout.text[end - 1] == '\n') end - 1 else end
    }

    /** The primary horizontal position of [offset]; [upstream] reads it at the end of the previous line. */
    fun primaryPosition(offset: Int, upstream: Boolean): Float =
        layout.getPrimaryHorizontal(positionOffset(offset, upstream))

    fun secondaryPosition(offset: Int, upstream: Boolean): Float =
        layout.getSecondaryHorizontal(positionOffset(offset, upstream))

    private fun positionOffset(offset: Int, upstream: Boolean): Int =
        if (upstream && offset > 0 && offset == layout.getLineStart(layout.getLineForOffset(offset))) offset - 1 else offset
}
