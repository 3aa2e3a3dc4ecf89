package strings

/** Joins two texts, as the summary rows show an amount followed by its currency sign. */
object TextConcat {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
