package support

object Errors {
    /** The error for a list that had to be empty: names the elements the iterator has left. */
    @JvmStatic
    fun fromIterator(iterator: Iterator<*>): IllegalStateException {
        val left = ArrayList<Any?>()
        iterator.forEach { left.add(it) }
        return IllegalStateException("Expected no elements, but found " + left.size + ": " + left)
    }
}
