package app.bridge

/** A deferred image load; [load] runs it. */
class ImageLoadRequest(private val loader: () -> Unit) {
    fun load() {
        loader()
    }
}
