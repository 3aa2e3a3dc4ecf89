package app.snackbar

/** The snackbar kinds (`snackbar.SnackbarType`), under the package the contact screen's observer names. */
typealias SnackbarType = snackbar.SnackbarType
