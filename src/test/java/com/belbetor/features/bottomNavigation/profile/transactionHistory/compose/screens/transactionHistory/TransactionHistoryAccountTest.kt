package com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory

import com.belbetor.awaitMain as await
import app.transactions.TransactionItem
import com.belbetor.features.bottomNavigation.profile.HelpStart
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 54: the profile's transaction history row opens the user's transactions (WS:getUsersTransactions). */
class TransactionHistoryAccountTest : com.belbetor.AppTest() {
    @Test
    fun theRowShowsTheUsersGeneralTransactions() {
        val screen = HelpStart.openRow<TransactionFragment>("Transaction history")
        val rows = await { ViewModelProvider(screen)[TransactionHistoryViewModel::class.java].uiState.value.generalTransactions.takeIf { it.isNotEmpty() } }
        // The general list, newest first; not the game list's row, not another user's
        assertEquals(listOf("7002", "7001"), rows.filterIsInstance<TransactionItem>().map { it.item.id })
    }
}
