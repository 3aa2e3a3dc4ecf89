package app.menu

/** The rows a text selection's menu is built from. */
typealias MenuData = contextmenu.MenuItems
