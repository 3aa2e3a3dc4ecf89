/*
 * Zero-argument callback that routes its construction-time action code to the transaction-history
 * view model. Codes 0 and 1 request the next page of the general and game lists. Code 2 sends a
 * back-press event, and any other code sends the full-screen error event. Every branch returns
 * Unit.
 */
package app.transactionHistory;

import app.transactions.PageLoadState;
import app.transactions.CachedSnapshot;

import com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory.TransactionHistoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransactionHistoryActions implements Function0 {
    public final int action;
    public final TransactionHistoryViewModel model;

    public TransactionHistoryActions(TransactionHistoryViewModel transactionHistoryViewModel, int i) {
        this.action = i;
        this.model = transactionHistoryViewModel;
    }

    public final Object invoke() {
        switch (this.action) {
            case 0:
                TransactionHistoryViewModel m = this.model;
                PageLoadState pagingFor = m.pagingFor(CachedSnapshot.GENERAL);
                // Request the next page only when idle and more data is available
                if (!pagingFor.isLoading && pagingFor.hasMore) {
                    // Advances the page counter on the state object returned by pagingFor before
                    // loadPage is called with true; for example, a list on page 2 moves to 3
                    // first.
                    pagingFor.page++;
                    m.loadPage(CachedSnapshot.GENERAL, true);
                }
                return Unit.INSTANCE;
            case 1:
                TransactionHistoryViewModel m2 = this.model;
                PageLoadState pagingFor2 = m2.pagingFor(CachedSnapshot.GAME);
                // Applies the same idle-and-has-more guard as case 0, here to the game paging
                // state.
                if (!pagingFor2.isLoading && pagingFor2.hasMore) {
                    pagingFor2.page++;
                    m2.loadPage(CachedSnapshot.GAME, true);
                }
                return Unit.INSTANCE;
            case 2:
                this.model.onEvent(BackButtonPressed.INSTANCE);
                return Unit.INSTANCE;
            // Every code other than 0, 1 and 2 lands here.
            default:
                this.model.onEvent(FullScreenErrorButtonClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
