package app.async

/** Told when a piece of work handed to another thread (DispatchRunnable's audio manager fetch) is done. */
fun interface AsyncCallback {
    fun onDone()
}
