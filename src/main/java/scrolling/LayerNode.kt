package scrolling

/** A layer that a snapshot records page by page. */
interface LayerNode {
    val pageCount: Int

    /** Calls [block] with each page's index, first to last. */
    suspend fun forEachPage(block: suspend (Int) -> Unit) {
        for (index in 0 until pageCount) block(index)
    }
}
