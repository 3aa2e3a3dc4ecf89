package app.imageutil

import app.imageloader.StatClickListener

/** The request defaults that a builder made from a context alone starts with. */
object ImageDefaults {
    @JvmField
    val DEFAULTS = StatClickListener()
}
