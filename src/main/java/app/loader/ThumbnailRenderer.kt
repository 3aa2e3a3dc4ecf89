package app.loader

/** Renders a thumbnail when asked. */
fun interface ThumbnailRenderer {
    fun render()
}
