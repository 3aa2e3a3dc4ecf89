/*
 * Adapts a comparison function to Comparator, forwarding each compare call unchanged.
 */
package app.scroll

class FunctionComparator(
    val kind: Int,
    val compareFn: (Any?, Any?) -> Int
) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int {
        return compareFn.invoke(a, b)
    }
}
