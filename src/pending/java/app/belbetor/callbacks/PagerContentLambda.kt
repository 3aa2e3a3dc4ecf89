/*
 * Supplies the content of one pager page from a padding value, a page index, a composer and an
 * int. Branch 0 shows DepositScreen.content with the deposit view model on page 0 and B1_2.K with
 * the withdrawal view model on page 1. Any other branch shows transaction lists from a
 * TransactionHistoryViewModel and an i0_2 holding TransactionHistoryUiState. Each page's calls sit
 * between an a0 call with its own key and a q(false), inside a Y call keyed by page and closed by
 * the final q(false). Pages other than 0 and 1 get only the a0/q pair.
 */
package app.belbetor.callbacks

import com.belbetor.base.BaseViewModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit.PaymentDepositViewModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal.PaymentWithdrawalViewModel
import com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory.TransactionHistoryViewModel
import com.google.android.gms.internal.measurement.B1_2
import depositui.DepositScreen
import app.core.M_2
import app.core.i0_2
import app.core.i1_2
import transactionhistory.HistoryPageCallback
import app.transactionHistory.TransactionHistoryUiState

// Page content of a horizontal pager; `branch` selects the screen.
class PagerContentLambda(
    val model: BaseViewModel,
    val extra: Any?,
    val branch: Int,
) : ri.m_2 {
    override fun invoke(a0: Any?, a1: Any?, a2: Any?, a3: Any?): Any? {
        when (branch) {
            0 -> {
                val vm = model as PaymentDepositViewModel
                // extra must be a PaymentWithdrawalViewModel in branch 0 and an i0_2 otherwise;
                // any other value throws ClassCastException.
                val wr = extra as PaymentWithdrawalViewModel
                val outerPadding = a0 as J.z_2
                val page = a1 as Int
                val pageComposer = a2 as M_2
                (a3 as Int)
                pageComposer.Y(1907794583, page)
                when (page) {
                    0 -> {
                        pageComposer.a0(1907796733)
                        DepositScreen.content(vm, pageComposer, 0)
                        pageComposer.q(false)
                    }
                    1 -> {
                        pageComposer.a0(1907800867)
                        B1_2.K(wr, pageComposer, 0)
                        pageComposer.q(false)
                    }
                    else -> {
                        pageComposer.a0(-995128729)
                        pageComposer.q(false)
                    }
                }
                // Pairs with the Y call at the start of the branch, so it must come after the
                // page's own q(false).
                pageComposer.q(false)
                return Unit
            }
            else -> {
                val vm = model as TransactionHistoryViewModel
                val uiState: i1_2 = extra as i0_2
                val outerPadding = a0 as J.z_2
                val page = a1 as Int
                val pageComposer = a2 as M_2
                (a3 as Int)
                pageComposer.Y(-1373519670, page)
                val empty = j0.l_2.a
                when (page) {
                    0 -> {
                        pageComposer.a0(370643358)
                        val transactions = (uiState.value as TransactionHistoryUiState).gameTransactions
                        val changed = pageComposer.i(vm)
                        var callback = pageComposer.O()
                        // A new HistoryPageCallback with selector 0 is built and handed to l0 only
                        // when i(vm) is true or O() returned j0.l_2.a; otherwise the object from
                        // O() is reused as the callback.
                        if (changed || callback === empty) {
                            callback = HistoryPageCallback(vm, 0)
                            pageComposer.l0(callback)
                        }
                        s4.t_2.f(
                            transactions,
                            callback as Function0<Unit>,
                            (uiState.value as TransactionHistoryUiState).isGeneralLoading,
                            pageComposer, 0,
                        )
                        pageComposer.q(false)
                    }
                    1 -> {
                        pageComposer.a0(371099306)
                        val transactions = (uiState.value as TransactionHistoryUiState).generalTransactions
                        val changed = pageComposer.i(vm)
                        var callback = pageComposer.O()
                        // Same reuse rule as page 0, with selector 1.
                        if (changed || callback === empty) {
                            callback = HistoryPageCallback(vm, 1)
                            pageComposer.l0(callback)
                        }
                        com.bumptech.glide.c_2.a(
                            transactions,
                            callback as Function0<Unit>,
                            (uiState.value as TransactionHistoryUiState).gameQuickFilter,
                            pageComposer, 0,
                        )
                        pageComposer.q(false)
                    }
                    else -> {
                        pageComposer.a0(361607199)
                        pageComposer.q(false)
                    }
                }
                pageComposer.q(false)
                return Unit
            }
        }
    }
}
