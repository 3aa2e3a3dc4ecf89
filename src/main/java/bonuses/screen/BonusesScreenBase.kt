/*
 * Draws the bonuses screen from the view model's state. BonusesScreen collects uiState and shows a
 * full-screen error box for GENERIC errors. It then lays out a LazyColumn whose items come from
 * SwitchingLambda with the active and inactive lists. It reports layout changes to
 * SeenBonusesCollector, and shows the contact and downtime dialogs whenever their state fields are
 * set. Retry and dismiss actions go back to the view model through BonusesRetry with ids 0, 1 and
 * 2.
 */
package bonuses.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import api.model.game.ErrorType
import app.belbetor.callbacks.SwitchingLambda
import app.helpers.AppHelpers
import androidx.compose.runtime.currentComposer
import app.text.ContentLambda
import bonuses.BonusesRetry
import theme.AppColors
import com.belbetor.features.bottomNavigation.bonuses.screens.bonuses.BonusesViewModel
import profile.cards.compose.ContactDialog
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyItemScope

sealed class BonusesScreenBase {
    companion object {
        /**
         * These item lambdas are built once, when the companion loads, so every recomposition
         * reuses the same instances. The key and the ContentLambda index are passed as given.
         */
        val emptyStateLambda: @Composable LazyItemScope.() -> Unit = itemContent(composableLambdaInstance(-516420627, false, ContentLambda(4)))
        val errorLambda: @Composable LazyItemScope.() -> Unit = itemContent(composableLambdaInstance(1225517028, false, ContentLambda(5)))

        // A composable lambda is every FunctionN at once: a cast to a function type checks its arity, which reads as 2
        @Suppress("UNCHECKED_CAST")
        private fun <T> itemContent(lambda: Any): T = lambda as T

        @JvmStatic
        @Composable
        fun BonusesScreen(
            viewModel: BonusesViewModel
        ) {
            // Reading value here makes this composable recompose whenever the state flow emits.
            val uiState = viewModel.uiState.collectAsState().value
            val lazyListState = rememberLazyListState()
            val context = LocalContext.current
            // Only GENERIC draws this box. NO_INTERNET falls through to the list, which then shows
            // empty lists, and the list is drawn in both cases.
            if (uiState.fullScreenError == ErrorType.GENERIC) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = AppColors.errorBackground,
                            shape = RectangleShape
                        )
                        .padding(horizontal = 16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    AppHelpers.FullScreenError(ErrorType.GENERIC, BonusesRetry(viewModel, 0), currentComposer, 0)
                }
            }
            // Null lists, as set by the error branch, become empty so the list builder always gets
            // values.
            val activeBonusItems = uiState.activeBonusItems ?: emptyList()
            val inactiveBonusItems = uiState.inactiveBonusItems ?: emptyList()
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = lazyListState,
                verticalArrangement = Arrangement.spacedBy(16.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                content = { SwitchingLambda(
                    9,
                    activeBonusItems,
                    inactiveBonusItems,
                    viewModel,
                    context
                ).invoke(this) }
            )
            // Keyed on the remembered list state, so the collection starts once and restarts only
            // if that object changes. snapshotFlow emits each time the layout info changes, for
            // example while scrolling.
            LaunchedEffect(lazyListState) {
                snapshotFlow { lazyListState.layoutInfo }
                    .collect(SeenBonusesCollector(viewModel))
            }
            // The contact dialog appears while dialogAlert is non-null, and uses the numbers
            // joined by the result handler.
            uiState.dialogAlert?.let {
                ContactDialog(
                    it,
                    uiState.contactNum,
                    BonusesRetry(viewModel, 1)
                )
            }
            // Any non-null downtime text shows the alert.
            uiState.gameDowntimeAlert?.let {
                GameDowntimeAlert(it, BonusesRetry(viewModel, 2))
            }
        }
    }
}
