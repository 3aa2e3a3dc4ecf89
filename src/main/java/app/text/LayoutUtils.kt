package app.text

import android.text.Layout

object LayoutUtils {
    /**
     * The line of [offset]. Upstream, an offset at the start of a line belongs to the end of the
     * line before it.
     */
    @JvmStatic
    fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
        val line = layout.getLineForOffset(offset)
        return if (upstream && line > 0 && offset == layout.getLineStart(line)) line - 1 else line
    }
}
