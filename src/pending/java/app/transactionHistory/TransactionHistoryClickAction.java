package app.transactionHistory;

import J.c_2;

import com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory.TransactionHistoryViewModel;

import app.core.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks for the current tab: action 0 sends a refresh event, and any other value resets that
 * tab's date filter.
 */
public final class TransactionHistoryClickAction implements Function0 {
    public final int action;
    public final TransactionHistoryViewModel model;
    public final c_2 tabState;

    public TransactionHistoryClickAction(TransactionHistoryViewModel transactionHistoryViewModel, c_2 tabState, int i) {
        this.action = i;
        this.model = transactionHistoryViewModel;
        this.tabState = tabState;
    }

    public final Object invoke() {
        switch (this.action) {
            case 0:
                TransactionHistoryViewModel m = this.model;
                c_2 $tabState = this.tabState;
                // The tab is read on every invocation, not at construction, so the event names
                // whichever tab is current when clicked.
                int currentTab = ((o0_2) $tabState.d.c).k();
                // PullToRefresh has no tab constructor, so the field must be set before the event
                // is sent.
                PullToRefresh messagingUtils = new PullToRefresh();
                messagingUtils.tab = currentTab;
                m.onEvent(messagingUtils);
                return Unit.INSTANCE;
            default:
                TransactionHistoryViewModel m2 = this.model;
                c_2 $tabState2 = this.tabState;
                int currentTab2 = ((o0_2) $tabState2.d.c).k();
                ResetDateFilter messagingUtils2 = new ResetDateFilter(currentTab2);
                m2.onEvent(messagingUtils2);
                return Unit.INSTANCE;
        }
    }
}
