package topgames

/** The click [callback] of a top games section, called with the section's id. */
class ParentItemClickListener(var callback: Any? = null) {
    /** The name the home list's adapter sets the callback under. */
    var clickListener: Any?
        get() = callback
        set(value) { callback = value }
}
