package app.effect

/** Draws its next output when asked. */
fun interface Renderer {
    fun render()
}
