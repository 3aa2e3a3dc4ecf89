/*
 * Keeps registered sources keyed by name in insertion order, plus one active source, and resolves
 * pageviews for the current session. Both lookups take the session id from state.buildBatch(),
 * then its environment, then its session. They return null if any link is null. A pageview whose
 * session id differs from the current one is handed to the source's reissuePageview with the
 * current id instead of being returned.
 */
package source.registry

import analytics.events.PaEnvironment
import analytics.events.SdkState
import analytics.events.SessionRecord
import analytics.events.SdkUser as User
import app.pageview.Pageview
import app.runtime.SdkLibraryInfo
import device.metadata.AsyncTaskRunner
import io.heap.core.api.plugin.contract.Source
import java.util.Collections
import java.util.Date
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantLock

public class SourceRegistry(callbackExecutor: AsyncTaskRunner) {
    val callbackExecutor: AsyncTaskRunner
    val sourcesByName: MutableMap<String, Source> = LinkedHashMap()
    var activeSource: Source? = null
    /**
     * The lock is fair, so waiting threads acquire it in arrival order.
     */
    val lock: ReentrantLock = ReentrantLock(true)

    /**
     * Listeners are held through weak keys, so an entry disappears once nothing else references
     * that listener.
     */
    val listeners: MutableSet<Any?> = Collections.newSetFromMap(
        WeakHashMap<Any?, Boolean>())

    init {
        this.callbackExecutor = callbackExecutor
    }

    suspend fun findPageview(
        source: SdkLibraryInfo?,
        state: SdkState,
        date: Date
    ): Pageview? {
        val batch: User? = state.buildBatch()
        if (batch == null) {
            return null
        }
        val env: PaEnvironment? = batch.paEnvironment
        if (env == null) {
            return null
        }
        val session: SessionRecord? = env.session
        if (session == null) {
            return null
        }
        val sessionId: String = session.sessionId.toString()
        var specificSource: Source? = null
        val sourceName: String? = source?.name
        if (sourceName != null) {
            specificSource = sourcesByName.get(sourceName)
        }

        // If the named source is missing or has no active pageview, lookup falls through to the
        // active source. For example, library "a" with no pageview leads to asking activeSource.
        if (specificSource != null) {
            val pv: Pageview? = specificSource.activePageview(sessionId, date)
            if (pv != null) {
                // For example, pageview session "s1" against current "s2" is reissued for "s2".
                if (pv.sessionInfo.id == sessionId) {
                    return pv
                } else {
                    return specificSource.reissuePageview(pv, sessionId, date)
                }
            }
        }

        val activeSource: Source? = this.activeSource
        if (activeSource == null) {
            return null
        }
        val pv: Pageview? = activeSource.activePageview(sessionId, date)
        if (pv == null) {
            return null
        }
        if (pv.sessionInfo.id == sessionId) {
            return pv
        } else {
            return activeSource.reissuePageview(pv, sessionId, date)
        }
    }

    suspend fun reissuePageview(
        pageview: Pageview,
        state: SdkState,
        date: Date
    ): Pageview? {
        val batch: User? = state.buildBatch()
        if (batch == null) {
            return null
        }
        val env: PaEnvironment? = batch.paEnvironment
        if (env == null) {
            return null
        }
        val session: SessionRecord? = env.session
        if (session == null) {
            return null
        }
        val sessionId: String = session.sessionId.toString()

        var source: Source? = null
        // The owning source is found by the pageview's library name. A pageview with no library,
        // or one from an unregistered library, yields null.
        if (pageview.sourceLibrary != null) {
            source = sourcesByName.get(pageview.sourceLibrary!!.name)
        }

        if (source == null) {
            return null
        } else {
            return source.reissuePageview(pageview, sessionId, date)
        }
    }
}
