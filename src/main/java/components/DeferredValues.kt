package components

import com.google.firebase.inject.Provider

/**
 * A value provided later, at most once; [handler] is told when it is. [current] is [EMPTY] until
 * then.
 */
class DeferredValueProvider {
    fun interface Handler {
        fun handle(provider: Provider<*>)
    }

    @JvmField
    var current: Any? = EMPTY

    @JvmField
    var handler: Handler? = null

    companion object {
        @JvmField
        val EMPTY = Any()
    }
}

/** A set of values whose providers queue in [providers] until [values] exists. */
class LazyValueSet {
    @JvmField
    val providers: MutableSet<Provider<*>> = HashSet()

    @JvmField
    @Volatile
    var values: MutableSet<Any?>? = null
}
