package app.transactions

/**
 * Paging of one transaction list: the next page to ask for, whether a request is in flight, and
 * whether the last page was full.
 */
class PageLoadState {
    @JvmField var page: Int = 0
    @JvmField var isLoading: Boolean = false
    @JvmField var hasMore: Boolean = true
}
