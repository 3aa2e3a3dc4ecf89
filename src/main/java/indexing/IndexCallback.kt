package indexing

/** Answers what belongs at an index (an item, its key or its type). */
fun interface IndexCallback {
    fun onIndex(index: Int): Any?
}
