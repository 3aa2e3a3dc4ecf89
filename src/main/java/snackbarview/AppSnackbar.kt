package snackbarview

/** The error snackbar under the name the password change screen gives it. */
typealias AppSnackbar = snackbar.ErrorSnackbar
