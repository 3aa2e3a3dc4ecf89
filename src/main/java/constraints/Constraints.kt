package constraints

/** Told when the state of a tracked constraint (network, battery, storage) changes. */
fun interface ConstraintListener {
    fun onConstraintChanged(state: Any?)
}

/** Tracks one constraint while it has listeners; [lock] guards [listeners]. */
abstract class ConstraintTracker {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners: MutableSet<ConstraintListener> = LinkedHashSet()

    /** Stops following the constraint, once the last listener has left. */
    abstract fun stopTracking()
}

/** Watches a constraint through its [tracker]. */
class ConstraintWatcher(@JvmField val tracker: ConstraintTracker)
