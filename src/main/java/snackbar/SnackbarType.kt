package snackbar

/**
 * Kind of snackbar a screen state asks to show.
 */
enum class SnackbarType {
    SNACKBAR_ERROR,
}
