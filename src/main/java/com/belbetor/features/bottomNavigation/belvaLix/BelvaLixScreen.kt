/*
 * Each recomposition reads the collected state and takes exactly one branch. Loading wins over an
 * error, and an error wins over content. The composable only reads state from the view model. The
 * back, retry and game taps go to the caller's launch callback as BelvaLixEvent values, so the
 * caller decides how they reach the view model.
 */
package com.belbetor.features.bottomNavigation.belvaLix

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.belvalix.BelvaLixFragmentArgs
import app.belvalix.viewmodel.BackEvent2
import app.belvalix.viewmodel.BelvaLixEvent
import app.belvalix.viewmodel.OpenGame
import app.belvalix.viewmodel.RefreshEvent
import com.belbetor.features.bottomNavigation.belvaLix.compose.screen.BelvaLixViewModel
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel

/**
 * The P2P games page drawn from [model]'s state: a back button when the arguments ask for one,
 * a progress indicator while the page loads, the full-screen error with a retry, else the balance
 * and the games, a game's row sending [OpenGame]. Every action goes out through [launch].
 */
@Composable
fun BelvaLixScreen(
    gamesHolder: BelvaLixFragmentArgs,
    model: BelvaLixViewModel,
    sharedModel: BottomNavigationSharedViewModel,
    launch: (BelvaLixEvent) -> Unit
) {
    // collectAsState subscribes to the view model's state flow while this composable is in the
    // composition and recomposes on each new value.
    val state by model.state.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // hasBackButton from the navigation arguments alone decides whether the back row is drawn.
        if (gamesHolder.hasBackButton) {
            Button(onClick = { launch(BackEvent2) }) { Text("Back") }
        }
        when {
            // Branch order matters: while pageLoading is true the spinner shows even if an error
            // or games are also set.
            state.pageLoading -> CircularProgressIndicator()
            state.fullScreenErrorState != null -> {
                // Only ErrorType.NO_INTERNET gets the no-internet title; any other non-null error
                // type falls back to the general error text.
                Text(stringResource(if (state.fullScreenErrorState == api.model.game.ErrorType.NO_INTERNET) com.belbetor.R.string.no_internet_title else com.belbetor.R.string.general_error))
                // Retry sends RefreshEvent, leaving the reload to whoever handles launch.
                Button(onClick = { launch(RefreshEvent) }) { Text("Retry") }
            }
            else -> {
                // A null balance draws nothing rather than an empty text.
                state.balance?.let { Text(it) }
                LazyColumn {
                    // A null game list becomes an empty list through orEmpty, so it shows as no
                    // rows, not as an error.
                    items(state.gameItem.orEmpty()) { game ->
                        Text(game.name, Modifier.clickable { launch(OpenGame(game)) }.padding(8.dp))
                    }
                }
            }
        }
    }
}
