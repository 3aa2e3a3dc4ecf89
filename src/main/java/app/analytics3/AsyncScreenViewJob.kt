/*
 * Asks every session store to start a session at the same timestamp, running the calls
 * concurrently in the caller's scope and collecting the screen views they return.
 */
package app.analytics3

import analytics.events.ScreenView
import analytics.events.SdkState
import app.runtime.SdkLibraryInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.util.Date

internal class AsyncScreenViewJob(
    private val consumers: List<SessionStore>,
    private val libraryInfo: SdkLibraryInfo,
    private val state: SdkState,
    private val timestamp: Date,
) {
    suspend fun run(scope: CoroutineScope): Any {
        val outcomes = this.consumers.size
        // Sized to the store count, because each store adds exactly one deferred result.
        val asyncJobs = ArrayList<Deferred<ScreenView?>>(outcomes)
        val iterator = this.consumers.iterator()
        while (iterator.hasNext()) {
            val sessionStore = iterator.next()
            // A failing store yields null instead of cancelling the other lookups
            val asyncJob = scope.async {
                runCatching {
                    sessionStore.startSession(libraryInfo, state, timestamp) as ScreenView?
                }.getOrNull()
            }
            asyncJobs.add(asyncJob)
        }
        // awaitAll keeps the order of the stores, so result i comes from store i, and a store that
        // threw contributes null in its slot.
        return asyncJobs.awaitAll()
    }
}
