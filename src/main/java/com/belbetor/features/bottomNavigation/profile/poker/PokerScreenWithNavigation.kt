package com.belbetor.features.bottomNavigation.profile.poker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.poker2.PokerActionRunner
import app.poker2.ViewGame
import com.belbetor.features.bottomNavigation.profile.poker.compose.screen.PokerViewModel

/**
 * The poker screen drawn from [poker]'s state: a progress indicator while the page loads, the
 * full-screen error with a retry (the view model's reload, through PokerActionRunner's step 4) when a load failed, else the balance
 * and the poker game, whose tap opens it.
 */
@Composable
fun PokerScreenWithNavigation(poker: PokerViewModel) {
    val state by poker.uiState.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        when {
            state.pageLoading -> CircularProgressIndicator()
            state.fullScreenErrorState != null -> {
                Text(stringResource(if (state.fullScreenErrorState == api.model.game.ErrorType.NO_INTERNET) com.belbetor.R.string.no_internet_title else com.belbetor.R.string.general_error))
                Button(onClick = { PokerActionRunner(poker, 4).invoke() }) { Text("Retry") }
            }
            else -> {
                state.balance?.let { Text(it) }
                // The poker game: its tap goes out as the view model's ViewGame event, which the fragment hands on
                state.gameItem?.let { game -> Text(game.name, Modifier.clickable { poker.onEvent(ViewGame(game)) }.padding(8.dp)) }
            }
        }
    }
}
