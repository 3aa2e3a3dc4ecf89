@file:Suppress("RestrictedApi")

package menu

/** Told when a menu's item is picked or its mode changes (AppCompat's MenuBuilder.Callback). */
typealias MenuStateCallback = androidx.appcompat.view.menu.MenuBuilder.Callback
