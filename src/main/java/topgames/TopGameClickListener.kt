package topgames

/** The click [callback] of a top game card, called with the game. */
class TopGameClickListener(var callback: Any? = null) {
    /** The name the home list's adapter sets the callback under. */
    var clickListener: Any?
        get() = callback
        set(value) { callback = value }
}
