/*
 * A Runnable posted for a CasinoFragment: mode 0 stops the pull-to-refresh spinner, and any other
 * mode hides the soft keyboard using the content layout's window token.
 */
package app.casino.handlers

import android.view.inputmethod.InputMethodManager
import com.belbetor.features.bottomNavigation.profile.casino.CasinoFragment

class CasinoDeferredTask(
    val fragment: CasinoFragment,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> fragment.binding.refreshLayout.isRefreshing = false
            else -> {
                val casinoPageConstraint = fragment.binding.contentLayout
                val inputMethodManager = casinoPageConstraint.context.getSystemService("input_method") as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(casinoPageConstraint.windowToken, 0)
            }
        }
    }
}
