package app.gesture2

/**
 * A linked chain of captured gesture targets, as the gesture tracker keeps it between a gesture's
 * down and up: [e] is the first node and [i] the last; each node links on to the next.
 */
class TargetChain {
    @JvmField
    var e: Any? = null

    @JvmField
    var i: Any? = null
}
