package app.refresh

/** Lays its content out again when asked. */
fun interface LayoutRefresher {
    fun refresh()
}
