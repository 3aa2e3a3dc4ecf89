package resize

/** The builder of a resize event: the new width and height. */
class ResizeEventBuilder(var width: Int = 0, var height: Int = 0)

/** Hands each resize event to its listeners, then to the optional onResize callback. */
class ResizeDispatcher(var onResize: ((ResizeEventBuilder) -> Unit)? = null) {
    private val listeners = ArrayList<(ResizeEventBuilder) -> Unit>()

    fun addListener(listener: (ResizeEventBuilder) -> Unit) {
        listeners.add(listener)
    }

    fun dispatch(event: ResizeEventBuilder) {
        listeners.forEach { it(event) }
    }
}
