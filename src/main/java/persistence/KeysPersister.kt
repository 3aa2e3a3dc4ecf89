package persistence

import sessions.SessionHolder
import userdata.KeyMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/** Writes the custom keys once they change: [keys] is marked while unsaved changes wait. */
class KeysPersister(@JvmField val writer: SessionHolder, @JvmField val isInternal: Boolean) {
    @JvmField
    val keys = AtomicMarkableReference(KeyMap(), false)

    @JvmField
    val pendingTask = AtomicReference<Any?>(null)

    fun setKey(key: String, value: String) {
        synchronized(this) {
            val map = keys.reference
            synchronized(map) { map.entries[key] = value }
            keys.set(map, true)
        }
    }
}
