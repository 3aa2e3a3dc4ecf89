/*
 * Starts recording on every registered source when invoked, blocking the caller until each source
 * finishes before moving to the next. Each map entry, keyed by a String and holding a Source,
 * passes through startRecordingSourceCoroutine with the shared config, timing, foreground flag and
 * activity, and a completion line is then reported. sourceList is checked only after every source
 * has started.
 */
package app.recording

import kotlinx.coroutines.runBlocking
import analytics.events.PaConfig
import analytics.events.StateChange
import lifecycle.HostActivity
import logging.ErrorLogger

class DispatchSourcesAction(
        private val sources: Map<*, *>, private val sourceList: List<*>,
        private val config: PaConfig, private val timing: StateChange, private val foreground: Boolean,
        private val activity: HostActivity?, private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Every kind value runs the same steps.
        when (kind) {
            0 -> {
                for (entry in sources.entries) {
                    // runBlocking keeps sources sequential: each one finishes its callbacks before
                    // its report and before the next entry begins.
                    runBlocking { startRecordingSourceCoroutine(entry, config, timing, foreground, activity) }
                    // A non-String key throws here, after its source has already started.
                    ErrorLogger.report("Source ${entry.key as String} has completed all work related to startRecording")
                }

                // Only an empty list passes: a null element fails on use, any other fails its cast.
                for (`element` in sourceList) {
                    if (`element` == null) {
                        // pendingSuspendCoroutine throws NullPointerException itself, and that
                        // exception propagates out of runBlocking.
                        runBlocking { pendingSuspendCoroutine() }
                        throw NullPointerException()
                    } else {
                        throw ClassCastException()
                    }
                }
            }
            else -> {
                for (entry in sources.entries) {
                    runBlocking { startRecordingSourceCoroutine(entry, config, timing, foreground, activity) }
                    ErrorLogger.report("Source ${entry.key as String} has completed all work related to startRecording")
                }

                // Only an empty list passes: a null element fails on use, any other fails its cast.
                for (`element` in sourceList) {
                    if (`element` == null) {
                        runBlocking { pendingSuspendCoroutine() }
                        throw NullPointerException()
                    } else {
                        throw ClassCastException()
                    }
                }
            }
        }
    }
}
