/*
 * Throws IllegalArgumentException with the given message when the condition is false.
 */
package Pd

object Preconditions {
    @JvmStatic
    fun check(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }
}
