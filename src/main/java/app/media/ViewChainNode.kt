package app.media

import android.view.View

/** One view in a linked chain of the views under a point: [i] links on to the next, [m] back. */
class ViewChainNode(@JvmField val view: View) {
    @JvmField
    var i: Any? = null

    @JvmField
    var m: Any? = null
}
