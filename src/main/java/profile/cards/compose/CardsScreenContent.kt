/*
 * Renders the cards screen from the view model's uiState as two stacked full-size boxes. The first
 * box holds the refreshable list, a full-screen error overlay and a success close icon. The second
 * box holds the error snackbar, the contact dialog and the delete confirmation. Each overlay is
 * driven by a nullable or enum field of the state, and most dismiss callbacks clear that field
 * with mutableUiState.update and copy. Retry, delete confirmation and delete dismissal go through
 * viewModel.onEvent instead. Navigation events are collected once and passed to the caller as
 * NavigateToOtp.
 */
package profile.cards.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import snackbar.SnackbarType
import theme.AppColors
import app.dialog2.showTimedDialog as ShowTimedDialog
import app.dialog2.SnackBarContent as ErrorSnackbarMessage
import app.cards.actions.DeletionAlertDismissClicked
import app.cards.actions.FullScreenButtonClicked
import app.cards.actions.OnDeleteCardClicked
import com.belbetor.features.bottomNavigation.profile.cards.CardsViewModel
import app.cards.actions.NavigateToOtp
import kotlinx.coroutines.flow.update

// --- Final composable entry point ---

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardsScreen(
    viewModel: CardsViewModel,
    onCardsNavigation: (NavigateToOtp) -> Unit,
    onBackClick: () -> Unit
) {
    // collectAsState recomposes on every emission, and each overlay below reads from this one
    // snapshot.
    val uiState by viewModel.uiState.collectAsState()
    // With the key Unit, the collector starts once when the screen enters composition and is not
    // restarted on recomposition; any event that is not a NavigateToOtp makes the cast throw.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event -> onCardsNavigation(event as NavigateToOtp) }
    }

    // Children of a Box draw in order, so the error overlay with its opaque background paints over
    // the list, and the close icon paints over both.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,

        ) {
        // Pull-to-refresh reloads the cards. The error overlay's retry clears the error first.
        PullToRefreshBox(
            isRefreshing = uiState.isRefreshing,
            onRefresh = { viewModel.reload() }
        ) { CardsContent(uiState = uiState, onBackClick = onBackClick, viewModel = viewModel) }

        // Full-screen error overlay
        uiState.fullScreenError?.let { errorType ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.background),
                contentAlignment = Alignment.Center
            ) {
                CardsFullScreenError(
                    errorType = errorType,
                    onRetry = { viewModel.onEvent(FullScreenButtonClicked.INSTANCE) },
                )
            }
        }

        // The icon shows only when take() returns non-null; dismissing it sets successAnimation to
        // null rather than calling take again.
        if (uiState.successAnimation?.take() != null) {
            CloseIcon(onDismiss = { viewModel.mutableUiState.update { it.copy(successAnimation = null) } })
        }
    }

    // Snackbar and dialog layer
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Dismissing the snackbar clears loading as well as snackBar, so the two reset together.
        if (uiState.snackBar == SnackbarType.SNACKBAR_ERROR) {
            ShowTimedDialog(
                content = { ErrorSnackbarMessage() },
                onDismiss = {
                    viewModel.setLoading(false)
                    viewModel.mutableUiState.update { it.copy(snackBar = null) }
                }
            )
        }

        // contactNum is filled by CardsViewModelCallbacks case 5 with at most two phone numbers
        // joined by a comma.
        uiState.dialogAlert?.let { type ->
            ContactDialog(
                type = type,
                contactNum = uiState.contactNum,
                onDismiss = { viewModel.mutableUiState.update { it.copy(dialogAlert = null) } }
            )
        }
        // Neither button clears deletionAlert here, so the dialog closes only when the view model
        // handles DeletionAlertDismissClicked or OnDeleteCardClicked(index) by changing the state.
        uiState.deletionAlert?.let { index ->
            renderConfirmDialog(
                onDismiss = { viewModel.onEvent(DeletionAlertDismissClicked.INSTANCE) },
                onConfirm = { viewModel.onEvent(OnDeleteCardClicked(index)) }
            )
        }
    }
}
