package menu

/** A row of a built menu: its label, its icon content (null for none) and its click action. */
class MenuEntry(@JvmField val label: Function0<String?>, @JvmField val icon: Any?, @JvmField val onClick: Function0<*>)

/** The divider between groups of a built menu. */
class MenuDivider private constructor() {
    companion object {
        @JvmField
        val INSTANCE = MenuDivider()
    }
}

/** Collects the rows and dividers of a menu as it is built. */
class MenuBuilder {
    @JvmField
    val entries: MutableList<Any> = ArrayList()

    companion object {
        /** Adds a row to [builder]; [flags] are the row's options (6: enabled, closes the menu). */
        @JvmStatic
        fun addItem(builder: MenuBuilder, label: Function0<String?>, icon: Any?, onClick: Function0<*>, flags: Int) {
            builder.entries.add(MenuEntry(label, icon, onClick))
        }
    }
}
