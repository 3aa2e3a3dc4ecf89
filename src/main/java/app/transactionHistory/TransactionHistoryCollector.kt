/*
 * Forwards the view model's event stream to a PromotionCollector built with the given callback.
 */
package app.transactionHistory

import app.belvalix.viewmodel.PromotionCollector
import com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory.TransactionHistoryViewModel

class TransactionHistoryCollector(
    private val viewModel: TransactionHistoryViewModel,
    private val callback: (Unit) -> Unit
) {
    /**
     * Suspends for as long as collection of the events stream runs.
     */
    suspend fun collectEvents() {
        viewModel.events.collect(PromotionCollector(3, callback))
    }
}
