package wrapping

/** An action queued until what it needs exists. */
fun interface PendingAction {
    fun execute()
}

/** Wraps a value to hand it across an interface that takes opaque objects. */
class WrappedObject(val value: Any?)
