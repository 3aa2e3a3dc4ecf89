package app.imageutil

import app.imageloader.StatClickListener

/** The image requests' shared defaults. */
object ImageDefaults {
    @JvmField
    val DEFAULTS = StatClickListener()
}
