package snackbar

import android.view.View
import com.belbetor.R
import com.google.android.material.snackbar.Snackbar

/**
 * The snackbar a screen shows for SnackbarType.SNACKBAR_ERROR: the general error text under
 * [view], for a short time.
 */
class ErrorSnackbar(private val view: View) {
    fun show() {
        Snackbar.make(view, R.string.general_error, Snackbar.LENGTH_SHORT).show()
    }
}
