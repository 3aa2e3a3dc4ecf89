package app.config

import android.view.View
import app.graphics.BitmapProvider
import app.graphics.ViewLight
import java.util.concurrent.ConcurrentHashMap

/**
 * How the session replay captures views of particular classes: a strategy, by the view's class
 * name, gives the bitmap provider of a view; views without one get a plain snapshot.
 */
object Registry {
    @JvmField
    val strategies: MutableMap<String, (View, ViewLight) -> BitmapProvider?> = ConcurrentHashMap()
}
