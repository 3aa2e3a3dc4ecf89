package app.widget

/** Told when a view's state changes (0 when it was hidden). */
fun interface ViewStateListener {
    fun onStateChanged(state: Int)
}
