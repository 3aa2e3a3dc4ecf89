package app.pending

import java.util.concurrent.atomic.AtomicReference

/** A store's slot for the action waiting to run; an action is installed only while none is pending. */
class PendingActionStore {
    val pendingAction = AtomicReference<Any?>(null)
}
