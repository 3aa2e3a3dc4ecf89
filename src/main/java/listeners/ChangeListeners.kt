package listeners

import java.util.concurrent.CopyOnWriteArrayList

/** Listeners told of the items added to and removed from the change registry. */
object ChangeListeners {
    fun interface Listener {
        fun onChanged(added: List<Any?>, removed: List<Any?>)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    @JvmStatic
    fun add(listener: Listener) {
        listeners.add(listener)
    }

    @JvmStatic
    fun dispatch(added: List<Any?>, removed: List<Any?>) {
        for (listener in listeners) listener.onChanged(added, removed)
    }
}
