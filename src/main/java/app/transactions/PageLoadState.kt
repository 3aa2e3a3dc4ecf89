package app.transactions

/**
 * Paging of one transaction list: the next page to ask for, whether a request is in flight, and
 * whether the last page was full.
 */
class PageLoadState {
    var page: Int = 0
    var isLoading: Boolean = false
    var hasMore: Boolean = true
}
