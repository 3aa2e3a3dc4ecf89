package app.scroll

/** Scrolls by a distance and returns the distance consumed. */
fun interface ScrollScopeHandle {
    fun scrollBy(pixels: Float): Float
}
