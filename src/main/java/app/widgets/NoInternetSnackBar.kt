package app.widgets

import android.view.View
import com.belbetor.R
import com.google.android.material.snackbar.Snackbar

/** The snackbar that an offline tap shows on [view]. */
class NoInternetSnackBar(private val view: View) {
    fun show() {
        Snackbar.make(view, R.string.no_internet_title, Snackbar.LENGTH_SHORT).show()
    }
}
