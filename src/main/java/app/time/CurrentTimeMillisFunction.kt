/*
 * Supplies the current wall-clock time in milliseconds as a callable no-argument function.
 */
package app.time

internal object CurrentTimeMillisFunction : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
