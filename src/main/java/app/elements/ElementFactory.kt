package app.elements

/** Makes a new element each time it is asked. */
fun interface ElementFactory {
    fun create(): Any?
}
