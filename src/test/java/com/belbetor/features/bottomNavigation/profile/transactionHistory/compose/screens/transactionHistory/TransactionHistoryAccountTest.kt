package com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory

import com.belbetor.awaitMain as await
import app.transactions.CachedSnapshot
import app.transactions.TransactionItem
import com.belbetor.features.bottomNavigation.profile.HelpStart
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import androidx.compose.ui.semantics.SemanticsActions.OnClick
import androidx.compose.ui.semantics.SemanticsActions.ScrollToIndex
import androidx.compose.ui.semantics.SemanticsProperties.VerticalScrollAxisRange
import androidx.compose.ui.semantics.SemanticsProperties.Text
import androidx.compose.ui.semantics.getAllSemanticsNodes

/** Job 54: the profile's transaction history row opens the user's transactions (WS:getUsersTransactions). */
class TransactionHistoryAccountTest : com.belbetor.AppTest() {
    @Test
    fun theRowShowsTheUsersGeneralTransactions() {
        val screen = HelpStart.openRow<TransactionFragment>("Transaction history")
        val rows = await { ViewModelProvider(screen)[TransactionHistoryViewModel::class.java].uiState.value.generalTransactions.takeIf { it.isNotEmpty() } }
        // The general list, newest first; not the game list's row, not another user's
        assertEquals(listOf("7002", "7001"), rows.filterIsInstance<TransactionItem>().map { it.item.id })
        // The games tab asks for its own first page (it asked for none while the general list had rows); the first
        // commit's TransactionList draws it: the day's header over the card (provider, type and time, amount, status, fee)
        HelpStart.composeClick(screen, "Games")
        assertEquals(listOf("10 Dec, 2026", "Studio A", "WITHDRAWAL  09:35", "- 5.00 \u20be", "SUCCESS", "0.00 \u20be"),
            HelpStart.composeTexts(screen, "Studio A").drop(3))
        // The title's back tap (BackButtonPressed) closes the screen: nothing collected the view model's events
        val main = screen.requireActivity()
        HelpStart.composeClick(screen, "Transaction history")
        await { HelpStart.shown<com.belbetor.features.bottomNavigation.profile.profileInit.ProfileFragment>(main) }
    }

    /** Job 54's paging: scrolled to its end, the list (TransactionHistoryActions) asks for the next page of 15; after a short page no more. */
    @Test
    fun theListsEndLoadsTheNextPageUntilAShortOne() {
        val list = backend.state.data.getAsJsonArray("transactions")
        repeat(16) {
            list.add(JsonParser.parseString("""{"userId": 1001, "ID": "${7100 + it}", "ProviderName": "Bank card", "ProviderType": "general",
                "Amount": "100", "TxFeeAmount": "0", "CurrencyId": "2", "DateCreated": "2026-12-05T10:${10 + it}:00UTC", "TransactionStatus": 1}"""))
        }
        val screen = HelpStart.openRow<TransactionFragment>("Transaction history")
        val model = ViewModelProvider(screen)[TransactionHistoryViewModel::class.java]
        fun ids() = model.uiState.value.generalTransactions.filterIsInstance<TransactionItem>().map { it.item.id }
        fun scrollToEnd() = HelpStart.awaitFrames { nodes(screen.requireView()).firstOrNull { VerticalScrollAxisRange in it.config } }
            .config[ScrollToIndex].action!!.invoke(model.uiState.value.generalTransactions.size - 1)
        await { ids().takeIf { it.size >= 15 } }
        scrollToEnd()
        // The second page: the three oldest, after the first page's fifteen
        assertEquals(listOf("7102", "7101", "7100", "7001"), HelpStart.awaitFrames { ids().takeIf { it.size == 18 } }.takeLast(4))
        scrollToEnd()
        HelpStart.composeTexts(screen, "01 Dec, 2026")
        assertFalse(model.pagingFor(CachedSnapshot.GENERAL).hasMore)
        assertEquals(1, model.pagingFor(CachedSnapshot.GENERAL).page)
    }

    /** Job 54's load error: a failed WS:getUsersTransactions gives the full-screen error (ActionFunction 14), whose retry loads the list. */
    @Test
    fun aFailedLoadGivesTheErrorAndItsRetryLoadsTheList() {
        backend.state.failing.add("WS:getUsersTransactions")
        val model = ViewModelProvider(HelpStart.openRow<TransactionFragment>("Transaction history"))[TransactionHistoryViewModel::class.java]
        assertEquals(api.model.game.ErrorType.GENERIC, await { model.uiState.value.fullScreenErrorType })
        backend.state.failing.clear()
        model.onEvent(app.transactionHistory.FullScreenErrorButtonClicked.INSTANCE)
        await { model.uiState.value.generalTransactions.takeIf { it.isNotEmpty() } }
    }

    /** Job 54's date filter: the date field opens the range dialog, whose pick (ComposeLambdaWrapper 12's DateRangeSelected) asks WS:getUsersTransactions for that range; an empty range gets TransactionList's empty state. */
    @Test
    fun aPickedRangeShowsOnlyThatRangesTransactions() {
        val today = java.time.LocalDate.now()
        backend.state.data.getAsJsonArray("transactions").add(JsonParser.parseString("""{"userId": 1001, "ID": "7200", "ProviderName": "Bank card",
            "ProviderType": "general", "Amount": "300", "TxFeeAmount": "0", "CurrencyId": "2", "DateCreated": "${today}T08:00:00UTC", "TransactionStatus": 1}"""))
        val screen = HelpStart.openRow<TransactionFragment>("Transaction history")
        val model = ViewModelProvider(screen)[TransactionHistoryViewModel::class.java]
        fun ids() = model.uiState.value.generalTransactions.filterIsInstance<TransactionItem>().map { it.item.id }
        await { ids().takeIf { "7001" in it && "7200" in it } }
        // The date field shows only its calendar icon (no text) until a range is picked
        click(HelpStart.awaitFrames { nodes(screen.requireView()).singleOrNull { OnClick in it.config && Text !in it.config } })
        val format = java.time.format.DateTimeFormatter.ofPattern("MMMM d, yyyy", java.util.Locale.ENGLISH)
        val day = format.format(today)
        fun dialog() = nodes(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)
        fun shown(text: String) = dialog().firstOrNull { n -> n.config.getOrElse(Text) { emptyList() }.any { text in it.text } }
        repeat(2) { click(HelpStart.awaitFrames { shown(day) }) }
        click(HelpStart.awaitFrames { shown("OK")?.takeIf { androidx.compose.ui.semantics.SemanticsProperties.Disabled !in it.config } })
        // Today's transaction only: the request's fromDate and toDate are today and tomorrow
        assertEquals(listOf("7200"), await { ids().takeIf { it.isNotEmpty() && "7001" !in it } })
        // A range without transactions (the day next to today, in its month) shows the first commit's empty state
        HelpStart.composeClick(screen, model.uiState.value.generalSelectedDateText!!)
        val other = if (today.dayOfMonth == 1) today.plusDays(1) else today.minusDays(1)
        repeat(2) { click(HelpStart.awaitFrames { shown(format.format(other)) }) }
        click(HelpStart.awaitFrames { shown("OK") })
        HelpStart.composeTexts(screen, "No transactions found. Please try again later.")
    }

    private fun click(node: androidx.compose.ui.semantics.SemanticsNode) {
        generateSequence(node) { it.parent }.first { OnClick in it.config }.config[OnClick].action!!.invoke()
    }

    /** The semantics nodes of the Compose roots under [view], measured and laid out. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(view: android.view.View): List<androidx.compose.ui.semantics.SemanticsNode> = when (view) {
        is androidx.compose.ui.platform.ViewRootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }
}
