package app.pending

import java.util.concurrent.atomic.AtomicReference

/** Holds the action waiting to run; an action is installed only while none is pending. */
class PendingActionHost {
    val pendingAction = AtomicReference<Any?>(null)
}
