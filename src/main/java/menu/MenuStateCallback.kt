package menu

import android.view.MenuItem

/** Told when an item of a menu is picked or the menu's mode changes. */
interface MenuStateCallback {
    fun onMenuItemSelected(menu: MenuModel?, menuItem: MenuItem?): Boolean

    fun onMenuModeChange(menu: MenuModel?)
}
