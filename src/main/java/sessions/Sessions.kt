package sessions

import java.util.concurrent.atomic.AtomicReference

/** A session that must be prepared before use. */
fun interface Session {
    fun prepare()
}

/** Stays closed until [open] is called; read and changed under [lock]. */
class Gate {
    @JvmField
    val lock = Any()

    @Volatile
    var isOpen = false
        private set

    fun open() {
        synchronized(lock) { isOpen = true }
    }
}

/** Builds a state from a source and [config]; the last one built waits in [pending]. */
abstract class StateBridge(@JvmField val config: Any?) {
    @JvmField
    val pending = AtomicReference<Any?>()

    abstract fun build(source: Any?, config: Any?, flags: Int): Any?
}
