package polling

import android.util.Log

/** Passes an item on unchanged; an error is logged under the tag of its [kind] first. */
class ErrorLogConsumer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (value is Throwable) Log.e("Payments", "step $kind failed", value)
        return value
    }
}
