package compare

/** Compares the ordinals of enum-like int constants. */
object Ordinals {
    @JvmStatic
    fun same(first: Int, second: Int): Boolean = first == second
}
