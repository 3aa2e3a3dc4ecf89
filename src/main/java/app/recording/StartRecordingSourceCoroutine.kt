/*
 * Starts recording on one source with the given config and, unless the state change is suppressed,
 * forwards the app and activity foreground events at the change's timestamp.
 */
package app.recording

import analytics.events.PaConfig
import analytics.events.StateChange
import io.heap.core.api.plugin.contract.Source
import lifecycle.HostActivity
import java.util.Date

internal suspend fun startRecordingSourceCoroutine(
        entry: Map.Entry<*, *>, config: PaConfig, timing: StateChange,
        foreground: Boolean, activity: HostActivity?
) {
    val timestamp = timing.timestamp
    (entry.value as Source).onStartRecording(config)
    // Suppression skips both foreground callbacks but not onStartRecording, which has already run.
    if (timing.isSuppressed()) {
        return
    }
    if (foreground) {
        (entry.value as Source).onApplicationForegrounded(Date(timestamp))
    }
    if (activity != null) {
        (entry.value as Source).onActivityForegrounded(activity, Date(timestamp))
    }
}
