package logging

import android.util.Log

/** A logger that writes to the platform log under [tag] from [minLevel] (android.util.Log's levels) up. */
class TaggedLogger(tag: String, val minLevel: Int) : Logger(tag) {
    fun isLoggable(level: Int): Boolean = level >= minLevel || Log.isLoggable(tag, level)
}
