/*
 * Screen state; a null list shows no rows, a null snackBar no overlay.
 */
package app.jalroren

import snackbar.SnackbarType
import app.terms.TermsItemData

data class JalroRenUiState(
    val jalroRenList: List<TermsItemData>?,
    val snackBar: SnackbarType?
)
