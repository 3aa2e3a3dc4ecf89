package com.belbetor.features.bottomNavigation.profile.lorviVex

import com.belbetor.awaitMain as await
import com.belbetor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.belbetor.features.bottomNavigation.profile.HelpStart
import org.junit.Test

/** Job 33: a push's link to the crash games opens the crash-games screen, which loads the stand-in's crash games; a tapped one opens its game; its deposit keeps job 36's access limit. */
class CrashGamesCasinoTest : com.belbetor.AppTest() {
    @Test
    fun theCrashLinkOpensTheCrashGames() {
        val (home, screen) = com.belbetor.openLink<CrashGamesFragment>("3301", "app://crashGames", shown = true)
        assertEquals(R.id.crashGamesFragment, home.navController.currentDestination?.id)
        val games = await { screen.crashGamesViewModel.uiState.value.gameItem?.ifEmpty { null } }
        assertEquals(listOf("Jet Crash"), games.map { it.name })
        assertTrue("Jet Crash" in HelpStart.composeTexts(screen, "Jet Crash"))
        // A game's tap opens it in the game screen
        HelpStart.composeClick(screen, "Jet Crash")
        val game = HelpStart.awaitFrames { org.robolectric.Shadows.shadowOf(home).nextStartedActivity }
        assertEquals(com.belbetor.features.webViews.torriLixActivity.TorriLixActivity::class.java.name to "Jet Crash", game.component?.className to game.getStringExtra("game_name"))
        // Job 36: the top bar's deposit (ActionThunk 22) opens the payments only while the access limit leaves deposits open
        val vm = screen.crashGamesViewModel
        vm._uiState.value = vm.uiState.value.copy(restrictionType = 1)
        HelpStart.awaitFrames { true }
        HelpStart.composeClick(screen, "Deposit")
        HelpStart.awaitFrames { true }
        assertEquals(null, org.robolectric.Shadows.shadowOf(home).nextStartedActivity)
        vm._uiState.value = vm.uiState.value.copy(restrictionType = 0)
        HelpStart.awaitFrames { true }
        HelpStart.composeClick(screen, "Deposit")
        val payments = HelpStart.awaitFrames { org.robolectric.Shadows.shadowOf(home).nextStartedActivity }
        assertEquals(com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity::class.java.name, payments.component?.className)
    }

    /** Job 33's top bar without a balance answer offers the login, labelled by the first commit's TextButtonLabel (the theme's text-button style). */
    @Test
    fun withoutABalanceTheTopBarOffersTheLogin() {
        backend.state.failing.add("WS:getBalance")
        val (_, screen) = com.belbetor.openLink<CrashGamesFragment>("3303", "app://crashGames", shown = true)
        val style = HelpStart.composeTextStyle(screen, screen.getString(R.string.auth_login))
        assertEquals(theme.AppTypography.textButton.fontWeight to theme.AppColors.textButton, style.fontWeight to style.color)
    }

    /** Job 33's show-all (the screen's OpenAllGames event, SwitchActionHandler 8) opens the games screen, the casino lobby. */
    @Test
    fun theShowAllOpensTheCasinoLobby() {
        val (home, screen) = com.belbetor.openLink<CrashGamesFragment>("3302", "app://crashGames", shown = true)
        screen.crashGamesViewModel.handleEvent(app.lorvivex.ui.OpenAllGames)
        assertEquals(R.id.casinoFragment, await { home.navController.currentDestination?.id?.takeIf { it != R.id.crashGamesFragment } })
    }
}
