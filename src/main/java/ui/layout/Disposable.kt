package ui.layout

/** Something that releases what it holds once it is no longer used. */
fun interface Disposable {
    fun dispose()
}
