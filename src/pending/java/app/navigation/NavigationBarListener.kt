package app.navigation

import android.os.Bundle
import app.navcontrol.NavBackStackEntry
import app.navcontrol.NavController
import app.navcontrol.NavGraph
import app.navcontrol.OnDestinationChangedListener
import app.obvobex.ListenerRegistry
import app.support3.AppUtils
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

class NavigationBarListener(
    @JvmField val menuRef: WeakReference<NavigationBarView>,
    @JvmField val second: NavController
) : OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavBackStackEntry,
        arguments: Bundle?
    ) {
        // The weak reference keeps this listener from holding the bar alive.
        val nav = menuRef.get()
        if (nav == null) {
            // The bar is gone, so this listener detaches itself.
            val registry: ListenerRegistry = second.listenerRegistry
            registry.listeners.remove(this)
            return
        }
        // Graph destinations leave the menu unchanged.
        if (destination is NavGraph) {
            return
        }
        val menu = nav.getMenu()
        var j  = 0
        val size = menu.size()
        // Every matching item is checked. Items are never unchecked here.
        while (j < size) {
            val item = menu.getItem(j)
            if (AppUtils.hasDescendantWithId(item.getItemId(), destination)) {
                item.setChecked(true)
            }
            j++
        }
    }
}
