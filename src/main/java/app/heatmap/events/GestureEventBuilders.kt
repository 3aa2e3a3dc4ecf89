package app.heatmap.events

/** What a resize event is made from: the new screen size and how long the resize took. */
class ResizeEventBuilder {
    var screenWidth: Int = 0
    var screenHeight: Int = 0
    var duration: Int = 0
}

/** What a scroll event is made from: the distance scrolled on each axis and how long it took. */
class ScrollEventBuilder {
    var deltaX: Int = 0
    var deltaY: Int = 0
    var duration: Long = 0L
}

/** What a long-press event is made from: the pressed target's view path. */
class PostMessageAction {
    var target: Any? = null
}
