package deferred

import android.os.Bundle
import com.google.android.gms.dynamic.LifecycleDelegate
import operations.PendingOperation
import java.util.LinkedList

/**
 * Lifecycle calls that arrive before the delegate is created are queued as operations and run
 * once it is there.
 */
class DeferredLifecycle {
    var delegate: LifecycleDelegate? = null
    val pendingOperations = LinkedList<PendingOperation>()
    var savedState: Bundle? = null

    fun run(operation: PendingOperation) {
        if (delegate != null) operation.run() else pendingOperations.add(operation)
    }
}
