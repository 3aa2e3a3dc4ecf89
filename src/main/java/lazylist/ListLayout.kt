package lazylist

/** What a measured list tells about its layout. */
interface ListLayoutInfo {
    val itemSpacing: Int
}

/** One measured pass of a list: its visible items in order and the spacing between them. */
class ListMeasureResult(val visibleItems: List<Any>, override val itemSpacing: Int) : ListLayoutInfo

/** A measured item: its main-axis size plus the spacing after it. */
class MeasuredListItem(val size: Int, spacing: Int) {
    val sizeWithSpacing: Int = size + spacing
}
