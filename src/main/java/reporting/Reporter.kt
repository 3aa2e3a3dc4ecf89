/*
 * Passes messages and errors on to Sentry as captured messages at INFO, ERROR or WARNING level.
 * Each attribute becomes a string extra on that event's scope. Error reports add their type, stack
 * and source to the attributes.
 */
package reporting

import io.sentry.Sentry
import io.sentry.SentryLevel

/** Sends log messages on to the crash reporter as events, with their attributes as extras. */
object Reporter {
    @JvmStatic
    fun reportMessage(description: String, attributes: Map<String, Any?>?) {
        capture(description, SentryLevel.INFO, attributes)
    }

    @JvmStatic
    fun reportError(description: String, type: String, stack: String, source: String, attributes: Map<String, Any?>?) {
        // Map addition lets type, stack and source replace any caller attribute with the same key;
        // a null attributes map leaves just those three.
        capture(description, SentryLevel.ERROR, attributes.orEmpty() + mapOf("type" to type, "stack" to stack, "source" to source))
    }

    @JvmStatic
    fun reportIssue(description: String, category: String, attributes: Map<String, Any?>?) {
        capture(description, SentryLevel.WARNING, attributes)
    }

    private fun capture(description: String, level: SentryLevel, attributes: Map<String, Any?>?) {
        // On a null value, toString gives the text "null".
        Sentry.captureMessage(description, level) { scope ->
            attributes?.forEach { (key, value) -> scope.setExtra(key, value.toString()) }
        }
    }
}
