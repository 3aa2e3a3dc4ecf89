package app.async

/** The player's debug log (Media3's log). */
object AppLogger {
    @JvmStatic
    fun debug(tag: String, message: String) {
        androidx.media3.common.util.Log.d(tag, message)
    }
}
