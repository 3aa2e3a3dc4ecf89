package app.core

import app.collection.WatchSet

/**
 * Keeps what one subscription of a state flow watches while it runs: a single watched object in
 * [workingSoleWatchedObject], or all of them in [workingWatchSet] once there are two or more.
 */
class SingleSubscriptionFlowManager {
    var subscription: Any? = null
    var workingWatchSet: WatchSet? = null
    var workingSoleWatchedObject: Any? = null
}

/** Internal consistency checks of the app's own state holders. */
object Check {
    /** Throws IllegalStateException with [message]. */
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
