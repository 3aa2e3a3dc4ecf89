package comparators

/**
 * The order in which URL masking patterns are tried ([kind] 22): the more specific pattern first,
 * that is the one with more path segments, and among equally long ones the one with fewer
 * parameter segments; patterns equal in both keep their order.
 */
class PatternComparator(private val kind: Int) : Comparator<String> {
    override fun compare(first: String, second: String): Int {
        if (kind != 22) throw errors.UnexpectedStateException(kind)
        val bySegments = segments(second).compareTo(segments(first))
        if (bySegments != 0) return bySegments
        return parameters(first).compareTo(parameters(second))
    }

    private fun segments(pattern: String): Int = pattern.trim('/').split('/').size

    private fun parameters(pattern: String): Int = Regex("\\{[^/{}?]+\\}").findAll(pattern).count()
}
