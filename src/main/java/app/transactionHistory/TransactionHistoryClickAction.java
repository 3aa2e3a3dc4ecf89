/*
 * Zero-argument callback that sends a tab-scoped event to the transaction-history view model. The
 * tab comes from the pager's current page at call time. Code 0 sends a pull-to-refresh, and any
 * other code sends a date-filter reset.
 */
package app.transactionHistory;

import androidx.compose.foundation.pager.PagerState;

import com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory.TransactionHistoryViewModel;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransactionHistoryClickAction implements Function0 {
    public final int action;
    public final TransactionHistoryViewModel model;
    public final PagerState tabState;

    public TransactionHistoryClickAction(TransactionHistoryViewModel transactionHistoryViewModel, PagerState tabState, int i) {
        this.action = i;
        this.model = transactionHistoryViewModel;
        this.tabState = tabState;
    }

    public final Object invoke() {
        switch (this.action) {
            case 0:
                TransactionHistoryViewModel m = this.model;
                PagerState $tabState = this.tabState;
                // Read on each invocation rather than at construction, so the event targets
                // whichever tab is showing when the user acts.
                int currentTab = $tabState.getCurrentPage();
                PullToRefresh messagingUtils = new PullToRefresh();
                // PullToRefresh takes no tab in its constructor, so the field must be set before
                // the event is dispatched, or tab 0 is sent.
                messagingUtils.tab = currentTab;
                m.onEvent(messagingUtils);
                return Unit.INSTANCE;
            default:
                TransactionHistoryViewModel m2 = this.model;
                PagerState $tabState2 = this.tabState;
                int currentTab2 = $tabState2.getCurrentPage();
                ResetDateFilter messagingUtils2 = new ResetDateFilter(currentTab2);
                m2.onEvent(messagingUtils2);
                return Unit.INSTANCE;
        }
    }
}
