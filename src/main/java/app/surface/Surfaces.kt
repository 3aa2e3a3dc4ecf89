package app.surface

import android.view.Surface
import app.player.SinkEvent

/** A sink's event together with the surface it concerns. */
class SurfaceEvent(@JvmField val event: SinkEvent, @JvmField val surface: Surface?)

/** Hears about a sink's output surface. */
fun interface SurfaceListener {
    fun onSurfaceEvent(event: SurfaceEvent)
}

/** Owns the current output surface, if any. */
class SurfaceOwner {
    @JvmField
    var surface: Surface? = null
}
