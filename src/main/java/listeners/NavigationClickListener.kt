package listeners

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

/**
 * A toolbar navigation-icon listener; [kind] picks the case (5: navigate up through the
 * controller, as the app bar configuration allows).
 */
class NavigationClickListener(
    private val kind: Int,
    private val target: Any?,
    private val captured: Any?,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            5 -> NavigationUI.navigateUp(target as NavController, captured as AppBarConfiguration)
            else -> throw errors.UnexpectedStateException(kind)
        }
    }
}
