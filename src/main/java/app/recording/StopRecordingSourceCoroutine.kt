/*
 * Stops recording on the entry's Source value; any other value type fails the cast.
 */
package app.recording

import io.heap.core.api.plugin.contract.Source

internal suspend fun stopRecordingSourceCoroutine(entry: Map.Entry<*, *>) {

    (entry.value as Source).onStopRecording()
}
