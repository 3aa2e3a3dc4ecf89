/*
 * Draws the terms list from the view model's state, turning each terms item into a row with its
 * resolved title. Row clicks go through a case dispatcher. Navigation actions reach the caller
 * through a collector started in a launched effect, and a timed snackbar is overlaid while the
 * state holds one.
 */
package app.jalroren

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.dialog2.showTimedDialog
import app.dialog2.SnackBarContent as JalroRenSnackbarContent
import app.dispatch5.CaseDispatcher
import com.belbetor.R
import kotlinx.coroutines.flow.update
import components.Content
import app.terms.TermsRowUiModel
import com.belbetor.features.bottomNavigation.profile.terms.screens.jalroRen.JalroRenViewModel

@Composable
fun JalroRenScreen(
    viewModel: JalroRenViewModel,
    onTermsNavigation: (JalroRenNavActions) -> Unit,
    onBackClick: () -> Unit
) {
    // Keyed on Unit, so the collector starts once and is cancelled when the screen leaves
    // composition.
    LaunchedEffect(Unit) {
        JalroRenNavigationCollector(viewModel, onTermsNavigation)
    }
    val context = LocalContext.current

    val uiState = viewModel.state.collectAsState().value
    // A null list gives an empty row list instead of failing.
    val termsItems = uiState.jalroRenList?.map { item ->
        TermsRowUiModel(
            id = item.termsId,
            title = stringResource(item.titleRes)
        )
    } ?: emptyList()

    Content(
        toolbarTitle = stringResource(R.string.activation_page_boarding1_title),
        terms = termsItems,
        onTermClick = { item -> CaseDispatcher(3, context, viewModel).invoke(item) },
        onBackClick = onBackClick
    )
    // Snackbar overlay shown over the whole screen while the state holds one
    if (uiState.snackBar != null) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Dismissing sets snackBar to null in the state, which removes this overlay on the
            // next recomposition.
            showTimedDialog(
                content = { JalroRenSnackbarContent() },
                onDismiss = { viewModel.state.update { it.copy(snackBar = null) } }
            )
        }
    }
}
