/*
 * Shows the terms and conditions list from the view model's state flow and sends each row tap
 * either to a web-view callback or to the view model. A timed snack bar is shown while the state
 * holds one. System back presses and the toolbar back button both go through viewModel.onBackClick
 * with the caller's callback.
 */
package app.termsandconditions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.dialog2.SnackBarContent
import app.dialog2.showTimedDialog
import app.terms.TermsRowUiModel
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.terms.screens.termsAndConditions.TermsAndConditionsViewModel
import androidx.compose.ui.res.stringResource
import components.Content
import androidx.activity.compose.BackHandler

@Composable
fun TermsAndConditionsScreen(
    viewModel: TermsAndConditionsViewModel,
    onOpenWebView: (String) -> Unit,
    onBackClick: () -> Unit
) {
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current

    // A null list becomes an empty list, and a null title is shown as an empty string.
    val terms = uiState.termsAndConditionsList
        ?.map { TermsRowUiModel(id = it.id, title = it.title ?: "") }
        ?: emptyList()

    BackHandler { viewModel.onBackClick(onBackClick) }

    // On a tap, the matching entry's link goes to onOpenWebView. If no entry matches or its link
    // is null, openWebLink receives the whole list and the tapped id instead.
    Content(
        toolbarTitle = stringResource(R.string.terms_and_conditions_header_keys),
        terms = terms,
        onTermClick = { termId ->
            uiState.termsAndConditionsList
                ?.firstOrNull { it.id == termId }
                ?.link
                ?.let { onOpenWebView(it) }
                ?: viewModel.openWebLink(context, uiState.termsAndConditionsList, termId)
        },
        onBackClick = { viewModel.onBackClick(onBackClick) }
    )

    // The dialog appears only while snackBar is non-null, and the snackBar value itself is not
    // passed to SnackBarContent.
    uiState.snackBar?.let {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            showTimedDialog(content = { SnackBarContent() }) {
                viewModel.onDismissSnackBar()
            }
        }
    }
}
