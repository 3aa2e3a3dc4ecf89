package playerlog

/** The player's log (Media3's log). */
object PlayerLog {
    @JvmStatic
    fun warn(tag: String, message: String) {
        androidx.media3.common.util.Log.w(tag, message)
    }
}
