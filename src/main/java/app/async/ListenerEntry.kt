package app.async

import androidx.media3.common.FlagSet
import androidx.media3.common.util.ListenerSet

/** The event that TaskRunnable kind 0 hands to each listener of a set. */
typealias ListenerEvent = ListenerSet.Event<Any>

/**
 * One listener of a listener set, as TaskRunnable kind 0 notifies it: the event indexes seen since
 * the last flush are added to [handler], and [notified] marks that an iteration-finished call is due.
 * A [disposed] entry is skipped.
 */
class ListenerEntry(val listener: Any) {
    var handler: FlagSet.Builder = FlagSet.Builder()
    var notified: Boolean = false
    var disposed: Boolean = false
}
