/*
 * Resolves the screen view info an event should carry by trying candidates in a fixed order: the
 * given screen view, then a screen view started by the session stores, then the state's
 * attribution state. A candidate is accepted when ScreenMatching finds matching details for the
 * current state. Failing that, the first two candidates are looked up again through
 * ValueHolder.findMatchingItem. The result is null when no candidate matches.
 */
package app.analytics3

import analytics.events.ScreenView
import analytics.events.SdkState
import app.bridge.ValueHolder
import app.runtime.SdkLibraryInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsContextProtos$ScreenviewInfo` as ScreenviewInfo
import kotlinx.coroutines.coroutineScope
import app.matching.ScreenMatching
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

internal class ScreenViewResolveJob(
    private val eventCommitter: ValueHolder,
    private val screenView: ScreenView?,
    private val state: SdkState,
    private val libraryInfo: SdkLibraryInfo,
    private val timestamp: Date,
) {
    suspend fun run(): ScreenviewInfo? {
        val currentState = this.state
        // One copy of the stores is used for every step, and the cast requires sessionStores to be
        // a CopyOnWriteArrayList.
        val consumers = (eventCommitter.sessionStores as CopyOnWriteArrayList<SessionStore>).toMutableList()

        if (screenView != null) {
            if (ScreenMatching.hasMatchingDetails(screenView, currentState)) {
                return screenView.screenviewInfo
            }

            val matchingScreenView = ValueHolder.findMatchingItem(eventCommitter, consumers, screenView, libraryInfo, state, timestamp)
            if (matchingScreenView != null) {
                return (matchingScreenView as ScreenView).screenviewInfo
            }
        }

        val job = AsyncScreenViewJob(
            consumers = consumers,
            libraryInfo = this@ScreenViewResolveJob.libraryInfo,
            state = this@ScreenViewResolveJob.state,
            timestamp = this@ScreenViewResolveJob.timestamp,
        )
        // coroutineScope waits for every store call to finish, and a store that failed only
        // contributes null.
        val results = coroutineScope { job.run(this) }
        // Only the first screen view started by the stores is considered
        val iterator = (results as List<ScreenView?>).filterNotNull().iterator()
        if (iterator.hasNext()) {
            val startedScreenView = iterator.next()
            if (ScreenMatching.hasMatchingDetails(startedScreenView, currentState)) {
                return startedScreenView.screenviewInfo
            }

            val matchingScreenView = ValueHolder.findMatchingItem(eventCommitter, consumers, startedScreenView, libraryInfo, state, timestamp)
            if (matchingScreenView != null) {
                return (matchingScreenView as ScreenView).screenviewInfo
            }
        }

        // The attribution state gets only the direct match check, with no findMatchingItem lookup.
        val attributionState = currentState.attributionState
        if (attributionState != null && ScreenMatching.hasMatchingDetails(attributionState, currentState)) {
            return attributionState.screenviewInfo
        }

        return null
    }
}
