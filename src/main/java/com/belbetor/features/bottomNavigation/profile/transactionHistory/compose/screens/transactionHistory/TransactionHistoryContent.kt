package com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.transactionHistory.BackButtonPressed
import app.transactionHistory.PullToRefresh
import app.transactionHistory.TransactionHistoryActions
import androidx.compose.runtime.LaunchedEffect
import app.transactionHistory.TransactionHistoryEvent
import app.transactions.DateHeader
import app.transactions.TransactionItem
import com.belbetor.R

/**
 * The transaction history screen: a back row, the general and game tabs, and the selected tab's
 * day headers and transactions. Choosing a tab asks for its list when it is still empty.
 */
@Composable
fun MainContent(viewModel: TransactionHistoryViewModel, onEvent: (TransactionHistoryEvent) -> Unit) {
    val state by viewModel.uiState.collectAsState()
    var tab by remember { mutableIntStateOf(0) }
    val rows = if (tab == 0) state.generalTransactions else state.gameTransactions
    Column(Modifier.fillMaxSize()) {
        Text(
            stringResource(R.string.transaction_history_title),
            Modifier.fillMaxWidth().clickable { onEvent(BackButtonPressed.INSTANCE) }.padding(16.dp),
        )
        TabRow(selectedTabIndex = tab) {
            listOf(R.string.transaction_history_general, R.string.transaction_history_game).forEachIndexed { index, title ->
                Tab(selected = tab == index, onClick = {
                    tab = index
                    // The chosen tab's list (rows are still the tab shown before)
                    if ((if (index == 0) state.generalTransactions else state.gameTransactions).isEmpty()) onEvent(PullToRefresh().apply { this.tab = index })
                }, text = { Text(stringResource(title)) })
            }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(rows) { row ->
                when (row) {
                    is DateHeader -> Text(row.date, Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                    is TransactionItem -> Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
                        Text(row.item.providerName.orEmpty(), Modifier.weight(1f))
                        Text("${row.item.amount.orEmpty()}  ${row.item.time}")
                    }
                }
            }
            // The list's end asks for the tab's next page (general or game), as far as there is one.
            item { LaunchedEffect(tab, rows.size) { TransactionHistoryActions(viewModel, tab)() } }
        }
    }
}
