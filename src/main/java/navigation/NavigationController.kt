package navigation

import android.app.Activity

/**
 * Keeps the screens visited in [history] and goes back through them; with nothing left it closes
 * the [activity].
 */
class NavigationController(private val activity: Activity?) {
    val history: ArrayDeque<Any> = ArrayDeque()

    fun navigateUp(): Boolean {
        if (history.isNotEmpty()) {
            history.removeLast()
            return true
        }
        activity?.finish()
        return false
    }
}
