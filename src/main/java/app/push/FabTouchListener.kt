package app.push

/**
 * The analytics overlay's floating button touch listener, as the button's click listener
 * (app.push.ActionClickListener kind 1) reads it: [v] says whether the last touch was a tap, which
 * a click needs to be handled. No file in the build makes one.
 */
class FabTouchListener {
    @JvmField
    var v: Boolean = false
}
