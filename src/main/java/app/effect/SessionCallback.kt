package app.effect

/** Told when a rendering session ends, with the error that ended it or null. */
fun interface SessionCallback {
    fun onSessionEnded(error: Exception?)
}
