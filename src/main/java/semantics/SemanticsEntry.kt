package semantics

import android.content.res.Resources

/** A semantics node's entry by its key. */
class SemanticsEntry(val key: Int, val value: Any?) {
    /** The entry's value as text: text as it is, a nonzero Int as the string resource it names; else null. */
    fun describe(resources: Resources): String? = when (value) {
        is CharSequence -> value.toString()
        is Int -> if (value != 0) resources.getString(value) else null
        else -> null
    }
}
