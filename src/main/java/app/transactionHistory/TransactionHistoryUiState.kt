/*
 * Immutable screen state for transaction history that keeps the general and game lists side by
 * side, each with its own loading flag, quick filter and date range.
 */
package app.transactionHistory

import api.model.game.ErrorType
import app.transactions.TransactionListItem
import app.transactions.TransactionQuickFilter

/**
 * Only the two quick filters have no default, so every instance must set them; date bounds are
 * Long values that stay null until chosen, each beside its display text.
 */
data class TransactionHistoryUiState(
    val isLoading: Boolean = false,
    val fullScreenErrorType: ErrorType? = null,
    val generalTransactions: List<TransactionListItem> = emptyList(),
    val gameTransactions: List<TransactionListItem> = emptyList(),
    val pullToRefresh: Boolean = false,
    val isGeneralLoading: Boolean = false,
    val isGameLoading: Boolean = false,
    val generalQuickFilter: TransactionQuickFilter,
    val gameQuickFilter: TransactionQuickFilter,
    val generalSelectedFromDate: Long? = null,
    val generalSelectedToDate: Long? = null,
    val gameSelectedFromDate: Long? = null,
    val gameSelectedToDate: Long? = null,
    val generalSelectedDateText: String? = null,
    val gameSelectedDateText: String? = null,
)
