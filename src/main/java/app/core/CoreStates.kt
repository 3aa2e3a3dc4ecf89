package app.core

/** A snapshot state whose value is read (Compose's State). */
typealias ComputedState = androidx.compose.runtime.State<Any?>

/** A snapshot state of an Int (Compose's IntState). */
typealias IntState = androidx.compose.runtime.IntState

/** A writable snapshot state of an Int (Compose's MutableIntState). */
typealias MutableIntState = androidx.compose.runtime.MutableIntState

/** A writable snapshot state (Compose's MutableState). */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

/** An action run later, once what it waits for allows it. */
typealias DeferredAction = () -> Unit

/** Takes the elements a scan hands it. */
interface Recorder

/** Keeps every element recorded, in order. */
class RecorderImpl : Recorder {
    @JvmField
    val recorded = ArrayList<Any?>()

    fun record(element: Any?) {
        recorded.add(element)
    }
}
