@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.rememberCoroutineScope
import app.belbetor.callbacks.ActionFunction
import app.text.ComposeLambdaWrapper
import app.transactionHistory.ResetDateFilter
import app.ui.notifications.DatePickerField
import app.ui.notifications.TransactionList
import app.transactions.TransactionTab
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.transactionHistory.BackButtonPressed
import app.transactionHistory.TransactionHistoryActions
import app.transactionHistory.TransactionHistoryEvent
import com.belbetor.R

/**
 * The transaction history screen: a back row, the general and game tabs with the shown tab's date field, and the
 * tabs' pages, each the first commit's TransactionList of that tab's rows, whose end asks for the tab's next page.
 * Choosing a tab asks for its list when it is still empty (ActionFunction 12); the date field opens the range dialog,
 * whose pick goes to the view model as the shown page's DateRangeSelected (ComposeLambdaWrapper 12), and its clear
 * resets that tab's dates.
 */
@Composable
fun MainContent(viewModel: TransactionHistoryViewModel, onEvent: (TransactionHistoryEvent) -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val pager = rememberPagerState { 2 }
    val scope = rememberCoroutineScope()
    val tab = pager.currentPage
    var picking by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        Text(
            stringResource(R.string.transaction_history_title),
            Modifier.fillMaxWidth().clickable { onEvent(BackButtonPressed.INSTANCE) }.padding(16.dp),
        )
        TabRow(selectedTabIndex = tab) {
            listOf(R.string.transaction_history_general, R.string.transaction_history_game).forEachIndexed { index, title ->
                Tab(selected = tab == index, onClick = { ActionFunction(scope, viewModel, pager, 12)(index) }, text = { Text(stringResource(title)) })
            }
        }
        DatePickerField(Modifier.padding(16.dp), if (tab == 0) state.generalSelectedDateText else state.gameSelectedDateText,
            { picking = true }, { onEvent(ResetDateFilter(tab)) })
        HorizontalPager(pager, Modifier.fillMaxSize()) { page ->
            TransactionList(if (page == 0) state.generalTransactions else state.gameTransactions,
                if (page == 0) state.isGeneralLoading else state.isGameLoading, TransactionHistoryActions(viewModel, page)::invoke, TransactionTab.TRANSACTIONS)
        }
    }
    if (picking) {
        // The range dialog starts at the tab's picked range; its confirm needs both ends.
        val range = rememberDateRangePickerState(
            if (tab == 0) state.generalSelectedFromDate else state.gameSelectedFromDate,
            if (tab == 0) state.generalSelectedToDate else state.gameSelectedToDate,
        )
        DatePickerDialog(onDismissRequest = { picking = false }, confirmButton = {
            TextButton(onClick = {
                ComposeLambdaWrapper(12, viewModel, pager)(range.selectedStartDateMillis, range.selectedEndDateMillis)
                picking = false
            }, enabled = range.selectedStartDateMillis != null && range.selectedEndDateMillis != null) { Text(stringResource(android.R.string.ok)) }
        }) { DateRangePicker(range, Modifier.weight(1f), showModeToggle = false) }
    }
}
