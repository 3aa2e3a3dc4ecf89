/*
 * Holds the terms screen's state; a null snackBar means no snack bar, and a null list is shown as
 * empty.
 */
package app.termsandconditions

import app.terms.TermsAndConditionListData
import snackbar.SnackbarType

data class TermsAndConditionsUiState(
    val snackBar: SnackbarType?,
    val termsAndConditionsList: List<TermsAndConditionListData>?,
)
