package pager

import holders.IntValueHolder

/** Where a pager is: its current page. */
interface PageState {
    val position: PagePosition
}

/** The pager's position; [currentPage] answers the page's index. */
class PagePosition(@JvmField val currentPage: IntValueHolder)

/** A pager state that starts at [initialPage]; [setPage] moves it. */
class DefaultPageState(initialPage: Int) : PageState {
    private var page = initialPage

    override val position = PagePosition(object : IntValueHolder {
        override fun intValue(): Int = page
    })

    fun setPage(index: Int) {
        page = index
    }
}
