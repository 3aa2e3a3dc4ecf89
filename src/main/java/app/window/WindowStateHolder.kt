/*
 * Creates one MediaComponentProvider with 20, gives that same instance to a new
 * DecorViewTreeObserver, and starts an empty listeners list.
 */
package app.window

import app.config3.MediaComponentProvider

class WindowStateHolder {
    val staticProvider: MediaComponentProvider
    val listeners: ArrayList<Any>
    val decorViewTreeObserver: DecorViewTreeObserver

    init {
        val provider = MediaComponentProvider(20)
        this.staticProvider = provider
        this.decorViewTreeObserver = DecorViewTreeObserver(provider)
        this.listeners = java.util.ArrayList()
    }
}
