package holders

/** A writable snapshot state (Compose's MutableState). */
typealias MutableValueHolder<T> = androidx.compose.runtime.MutableState<T>

/** A snapshot state (Compose's State). */
typealias ValueHolder<T> = androidx.compose.runtime.State<T>

/** Holds an Int. */
interface IntValueHolder {
    fun intValue(): Int
}
