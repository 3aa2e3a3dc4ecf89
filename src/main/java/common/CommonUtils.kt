package common

import io.reactivex.rxjava3.exceptions.Exceptions

/** Argument checks and fatal-error handling shared by the reactive and reflection code. */
object CommonUtils {
    @JvmStatic
    fun checkArgument(condition: Boolean, format: String, arg: Any?) {
        if (!condition) {
            throw IllegalArgumentException(String.format(format, arg))
        }
    }

    /** Rethrows errors that must never be swallowed (virtual machine errors, linkage errors). */
    @JvmStatic
    fun throwIfFatal(error: Throwable) {
        Exceptions.throwIfFatal(error)
    }
}
