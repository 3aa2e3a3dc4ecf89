/*
 * Always fails with NullPointerException without suspending, so callers get the exception
 * directly.
 */
package app.recording

internal suspend fun pendingSuspendCoroutine() {
    throw NullPointerException()
}
