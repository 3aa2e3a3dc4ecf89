package app.jalroren

import app.snackbar.SnackbarType
import app.terms.TermsUiModel

/**
 * A null list shows as no rows, and a null snackBar hides the snackbar.
 */
data class JalroRenUiState(
    val jalroRenList: List<TermsUiModel>?,
    val snackBar: SnackbarType?
)
