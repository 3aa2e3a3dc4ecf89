package app.ui

/**
 * A view that pads itself by the window's system insets: the insets listener stores the left,
 * top and right insets and then calls applyInsets.
 */
interface InsetsAwareView {
    var leftInset: Int
    var topInset: Int
    var rightInset: Int

    /** Lays the view out again with the stored insets. */
    fun applyInsets()
}
