/*
 * Hosts two fixed pages in a horizontal pager. The tab row follows the pager's current page, and a
 * tab tap animates the pager in a coroutine. The deposit method list is collected from its view
 * model, and a keyed effect matches the preselected flow id against it each time either value
 * changes. Each page draws an outside screen by calling its content function directly.
 */
package com.belbetor.features.bottomNavigation.profile.payment.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit.PaymentDepositViewModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal.PaymentWithdrawalViewModel
import depositui.DepositScreen
import depositui.WithdrawalScreen
import kotlinx.coroutines.launch
import payment.state.SelectMethod

/**
 * The payments screen: the deposit and withdrawal pages in a pager under their tabs. It opens on
 * withdrawal only when [operationType] is "withdrawal". [paymentMethodName], the flow id of the
 * method the screen was opened for (such as "deposit_amex"), is selected on the deposit page once
 * the deposit methods name it; null selects none.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PaymentTransactionScreen(
    depositViewModel: PaymentDepositViewModel,
    withdrawalViewModel: PaymentWithdrawalViewModel,
    operationType: String,
    paymentMethodName: String?,
) {
    // The first page is read only at first composition; for example "withdrawal" gives 1 and any
    // other string, "Withdrawal" included, gives 0. The lambda fixes the page count at 2.
    val pagerState = rememberPagerState(if (operationType == "withdrawal") 1 else 0) { 2 }
    val scope = rememberCoroutineScope()
    // Reading value makes this composable recompose on each deposit state change. The effect below
    // restarts only when the list or name is unequal to before.
    val methods = depositViewModel.state.collectAsState().value.paymentMethods
    LaunchedEffect(methods, paymentMethodName) {
        // indexOfFirst gives -1 while no method has that flow id, for example while the list is
        // still empty, so selection waits for a later list.
        val index = methods.indexOfFirst { it.flowId == paymentMethodName }
        // The null check stops a null name from matching a method whose flowId is null.
        if (paymentMethodName != null && index >= 0) depositViewModel.selectMethod(SelectMethod(index, methods[index]))
    }
    Column(Modifier.fillMaxSize()) {
        // selectedTabIndex follows the pager, so a swipe also moves the tab highlight.
        TabRow(selectedTabIndex = pagerState.currentPage) {
            // The list order must match the page indexes: deposit 0, withdrawal 1.
            listOf(R.string.deposit, R.string.withdrawal).forEachIndexed { page, title ->
                Tab(
                    selected = pagerState.currentPage == page,
                    onClick = { scope.launch { pagerState.animateScrollToPage(page) } },
                    text = { Text(stringResource(title)) },
                )
            }
        }
        // weight(1f) gives the pager the column's height left below the tabs.
        HorizontalPager(pagerState, Modifier.weight(1f)) { page ->
            if (page == 0) {
                DepositScreen.content(depositViewModel, currentComposer, 0)
            } else {
                WithdrawalScreen.content(withdrawalViewModel, currentComposer, 0)
            }
        }
    }
}
