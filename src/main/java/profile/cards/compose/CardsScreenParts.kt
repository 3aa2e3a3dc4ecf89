/*
 * Draws the parts of the saved-cards screen in Material 3 Compose: a pull-to-refresh wrapper, the
 * card list under a toolbar, a full-screen error with retry, a close button and two dialogs. None
 * of them keeps data of its own; each reads what it is passed and reports user actions through
 * callbacks or, for a card's delete icon, through CardsViewModel.onEvent. PullToRefreshBox links
 * two refresh flags: a user's pull starts the caller's reload, and the caller's isRefreshing shows
 * or hides the indicator. The dialogs stay on screen while they are composed, so the caller hides
 * them through its own state.
 */
package profile.cards.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import api.model.game.ErrorType
import app.cards.actions.CardsUiState
import app.cards.actions.OnDeleteIconClicked
import app.cards.items.CardsItemState
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.cards.CardsViewModel
import theme.AppColors
import theme.AppTypography

/**
 * Pull-to-refresh around [content] with the served Material 3 pull-to-refresh state: a pull calls
 * [onRefresh]; the indicator follows [isRefreshing].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefreshBox(isRefreshing: Boolean, onRefresh: () -> Unit, content: @Composable BoxScope.() -> Unit) {
    val state = rememberPullToRefreshState()
    // The state turns refreshing when the user pulls far enough, and also when startRefresh below
    // is called.
    if (state.isRefreshing) {
        // The effect is keyed on a constant, so it runs once each time the state enters
        // refreshing, and it leaves composition once the state stops refreshing.
        LaunchedEffect(true) { onRefresh() }
    }
    // This is keyed on the caller's flag, so it runs only when that flag flips; endRefresh hides
    // the indicator once the caller's load is done.
    LaunchedEffect(isRefreshing) {
        if (isRefreshing) state.startRefresh() else state.endRefresh()
    }
    // The nested scroll connection lets the content's overscroll at its top drag the indicator, so
    // the content has to scroll for a pull to register.
    Box(Modifier.nestedScroll(state.nestedScrollConnection)) {
        content()
        // The container is drawn after the content, so the indicator sits on top of the list.
        PullToRefreshContainer(state, Modifier.align(Alignment.TopCenter))
    }
}

/** The saved cards under a toolbar with a back button; a card's delete icon asks to delete it. */
@Composable
fun CardsContent(uiState: CardsUiState, onBackClick: () -> Unit, viewModel: CardsViewModel) {
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onBackClick) { Icon(Icons.Filled.ArrowBack, null, tint = AppColors.textPrimary) }
            Text(stringResource(R.string.cards), color = AppColors.textPrimary, style = AppTypography.title)
        }
        LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Only CardsItemState entries are drawn, and a null list gives an empty screen.
            items(uiState.cardsList.orEmpty().filterIsInstance<CardsItemState>()) { card ->
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                        .background(AppColors.cardBackground, RoundedCornerShape(12.dp)).padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        // The card's title falls back to its provider name, then to an empty
                        // string.
                        Text(card.title ?: card.providerName ?: "", color = AppColors.textPrimary, style = AppTypography.cardTitle)
                        Text(card.accountVisual ?: "", color = AppColors.textSecondary, style = AppTypography.body)
                        // An expired card shows the expired text instead of its date; a null
                        // isExpired counts as not expired, and a card that is not expired and has
                        // no date gets no date line.
                        val date = if (card.isExpired == true) stringResource(R.string.cards_expired) else card.date
                        if (date != null) Text(date, color = AppColors.textSecondary, style = AppTypography.body)
                    }
                    // The card's id goes to the view model as an OnDeleteIconClicked event, which
                    // decides what happens next.
                    IconButton({ viewModel.onEvent(OnDeleteIconClicked(card.id)) }) {
                        Icon(Icons.Filled.Delete, null, tint = AppColors.textSecondary)
                    }
                }
            }
        }
    }
}

/** The full-screen error: no internet or the generic error, with a retry button. */
@Composable
fun CardsFullScreenError(errorType: ErrorType, onRetry: () -> Unit) {
    // Only NO_INTERNET picks the no-internet texts; every other ErrorType shows the generic title
    // and message.
    val noInternet = errorType == ErrorType.NO_INTERNET
    Column(Modifier.padding(24.dp), Arrangement.spacedBy(12.dp), Alignment.CenterHorizontally) {
        Text(
            stringResource(if (noInternet) R.string.no_internet_title else R.string.loyalty_error_title),
            color = AppColors.textPrimary, style = AppTypography.title, textAlign = TextAlign.Center,
        )
        Text(
            stringResource(if (noInternet) R.string.no_internet_message else R.string.general_error),
            color = AppColors.textSecondary, style = AppTypography.body, textAlign = TextAlign.Center,
        )
        Button(onRetry) { Text(stringResource(R.string.try_again)) }
    }
}

/** The close button over the success animation. */
@Composable
fun CloseIcon(onDismiss: () -> Unit) {
    IconButton(onDismiss, Modifier.padding(8.dp)) { Icon(Icons.Filled.Close, null, tint = AppColors.textPrimary) }
}

/** The dialog that asks the user to contact support, showing the support numbers. */
@Composable
fun ContactDialog(type: Int, contactNum: String, onDismiss: () -> Unit) {
    // The OK button and a tap outside both call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.OK)) } },
        title = { Text(stringResource(R.string.contact_us)) },
        text = { Text(contactNum) },
    )
}

/** Asks to confirm a card's deletion. */
@Composable
fun renderConfirmDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Confirming only calls onConfirm and does not close the dialog itself; cancelling or a tap
    // outside calls onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm) { Text(stringResource(R.string.cards_delete_confirm)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.fast_redirect_alert_cancel)) } },
        title = { Text(stringResource(R.string.cards_delete_title)) },
        text = { Text(stringResource(R.string.cards_delete_message)) },
    )
}
