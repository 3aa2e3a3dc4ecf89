package menu

/** A menu whose opening and closing a [MenuCallback] follows. */
interface MenuModel

/** Told when a sub-menu opens (true when it handled the opening) and when a menu closes. */
interface MenuCallback {
    fun onOpenSubMenu(menu: MenuModel?): Boolean
    fun onCloseMenu(menu: MenuModel?, allMenusAreClosing: Boolean)
}
