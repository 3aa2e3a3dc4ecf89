/*
 * Supplies the current wall-clock time in milliseconds as a callable object.
 */
package coil.lifecycle.helpers

object CurrentTimeMillisFunction : () -> Long {
    override fun invoke() = System.currentTimeMillis()
}
