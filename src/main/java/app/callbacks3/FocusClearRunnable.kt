/*
 * Runs one of two UI actions on a HomeFragment, chosen by type: 0 hides the soft keyboard using
 * the root layout's window token, and any other value stops the pull-to-refresh indicator.
 */
package app.callbacks3

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.belbetor.features.bottomNavigation.home.HomeFragment

class FocusClearRunnable(val fragment: HomeFragment, val type: Int) : Runnable {
  override fun run() {
    when (type) {
      0 -> {
        // Hides the soft keyboard
        val view = fragment.binding.rootLayout
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
      }
      else -> {
        // Every type other than 0 lands here, so an unknown value also ends the refresh.
        fragment.binding.refreshLayout.isRefreshing = false
      }
    }
  }
}
