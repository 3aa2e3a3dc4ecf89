package app.transactionHistory;

import app.ui.events.SwitchActionHandler;

import screens.DimensionUtils;

import com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory.TransactionFragment;
import com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory.TransactionHistoryViewModel;

import app.core.M_2;
import app.core.l_2;
import app.core.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s4.t_2;

import t0.k_2;

/**
 * Two-argument callback that takes a composer object and an int of flags, then draws different
 * content depending on its action code. Code 0 calls t_2.d with content built from a nested
 * instance using code 1. Code 1 shows the transaction-history screen with the fragment's view
 * model and a stored click handler. Both branches call U instead when R returns false.
 */
public final class TransactionScreenLambda implements Function2 {
    public final TransactionFragment fragment;
    public final int action;

    public TransactionScreenLambda(TransactionFragment this$0, int i) {
        this.action = i;
        this.fragment = this$0;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.action) {
            case 0:
                m_2 composer = (m_2) obj;
                int startRestartGroup = ((Number) obj2).intValue();
                // Checks whether the low two bits of the flags equal 2. Flags 2 give false and
                // flags 3 give true, and this result is passed to R together with bit 0.
                boolean changed = (startRestartGroup & 3) != 2;
                M_2 composerImpl = (M_2) composer;
                if (composerImpl.R(startRestartGroup & 1, changed)) {
                    t_2.d(false, k_2.d(-454666316, new TransactionScreenLambda(this.fragment, 1), composer), composer, 48);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            default:
                m_2 composer2 = (m_2) obj;
                int startRestartGroup2 = ((Number) obj2).intValue();
                boolean changed2 = (startRestartGroup2 & 3) != 2;
                M_2 composerImpl2 = (M_2) composer2;
                if (composerImpl2.R(startRestartGroup2 & 1, changed2)) {
                    TransactionFragment transactionFragment = this.fragment;
                    TransactionHistoryViewModel transactionHistoryViewModel = (TransactionHistoryViewModel) transactionFragment.viewModel.getValue();
                    boolean i = composerImpl2.i(transactionFragment);
                    Object x = composerImpl2.O();
                    // Reuse the remembered handler unless the fragment changed
                    if (i || x == l_2.a) {
                        // Action code 13 selects the handler's behavior; the handler reaches the
                        // screen as its Function1 callback.
                        x = new SwitchActionHandler(13, transactionFragment);
                        composerImpl2.l0(x);
                    }
                    DimensionUtils.TransactionHistoryScreen(transactionHistoryViewModel, (Function1) x, composer2, 0);
                } else {
                    composerImpl2.U();
                }
                return Unit.INSTANCE;
        }
    }
}
