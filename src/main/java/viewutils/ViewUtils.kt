package viewutils

import android.view.View

/** View helpers of the home list's rows. */
object ViewUtils {
    /** Takes an empty section out of the list: no height and not shown. */
    @JvmStatic
    fun collapse(view: View) {
        view.layoutParams?.let {
            it.height = 0
            view.layoutParams = it
        }
        view.visibility = View.GONE
    }
}
