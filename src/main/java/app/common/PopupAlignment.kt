package app.common

object PopupAlignment {
    /**
     * The start of a popup on one axis: at [start] when laid out from the start, else ending
     * there; then moved inside the window where it fits.
     */
    @JvmStatic
    fun align(start: Int, contentSize: Int, windowSize: Int, fromStart: Boolean): Int {
        val position = if (fromStart) start else start - contentSize
        return position.coerceAtMost(windowSize - contentSize).coerceAtLeast(0)
    }
}
