/*
 * Defaults span from 180 days ago through tomorrow, with quick filter ALL.
 */
package app.transactions

import app.util.date.DateUtils

data class TransactionFilterState(
    val fromDate: String = DateUtils.getDate180DaysAgo(),
    val toDate: String = DateUtils.getTomorrowDate(),
    val quickFilter: TransactionQuickFilter = TransactionQuickFilter.ALL
)
