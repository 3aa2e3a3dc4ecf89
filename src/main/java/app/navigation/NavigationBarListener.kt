/*
 * Keeps a navigation bar's checked item in step with a NavController's destination. The bar is
 * held weakly, so the listener never keeps the view alive and detaches at the first change after
 * the bar is gone.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

class NavigationBarListener(
    @JvmField val menuRef: WeakReference<NavigationBarView>,
    @JvmField val second: NavController
) : OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val nav = menuRef.get()
        if (nav == null) {
            // The bar is gone, so this listener detaches itself.
            second.removeOnDestinationChangedListener(this)
            return
        }
        // Graph destinations leave the current checked item unchanged.
        if (destination is NavGraph) {
            return
        }
        val menu = nav.getMenu()
        var j  = 0
        val size = menu.size()
        while (j < size) {
            val item = menu.getItem(j)
            // Matches the destination's own id or that of any graph enclosing it, so a nested
            // screen checks its parent's item.
            if (destination.hierarchy.any { it.id == item.getItemId() }) {
                item.setChecked(true)
            }
            j++
        }
    }
}
