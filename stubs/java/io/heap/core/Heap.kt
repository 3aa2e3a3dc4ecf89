// Stand-in for the public entry point of the analytics vendor's SDK core (not available): it
// tracks the pageviews that the project's sources report. Pageviews belong to the current
// session, which starts with the first pageview; every tracked pageview, and every component
// transition, is kept in order.
package io.heap.core

import android.content.Context
import app.pageview.Pageview
import app.pageview.PageviewProperties
import app.pageview.SourceInfo
import io.heap.core.api.plugin.contract.Source
import io.heap.core.common.proto.CommonProtos
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object Heap {
    private var session: CommonProtos.SessionInfo? = null

    /** The SDK's API object for the application; ensureHeapApiCreated makes it once. */
    class HeapApi internal constructor(val context: Context)

    @Volatile
    var heapApi: HeapApi? = null
        private set

    @Synchronized
    fun ensureHeapApiCreated(context: Context) {
        if (heapApi == null) heapApi = HeapApi(context.applicationContext ?: context)
    }

    /** How much the SDK logs. */
    enum class LogLevel { NONE, ERROR, WARN, INFO, DEBUG, TRACE }

    @Volatile
    private var level = LogLevel.INFO

    /** Where the SDK's log lines go; null keeps them in the SDK. */
    @Volatile
    private var channel: Any? = null

    fun getLogChannel(): Any? = channel

    fun getLogLevel(): LogLevel = level

    fun setLogLevel(logLevel: LogLevel) {
        level = logLevel
    }

    fun setLogChannel(logChannel: Any?) {
        channel = logChannel
    }

    /** Every pageview tracked so far, oldest first. */
    val trackedPageviews: MutableList<Pageview> = CopyOnWriteArrayList()

    /** Starts a new session; later pageviews belong to it. */
    @Synchronized
    fun startSession(): CommonProtos.SessionInfo =
        CommonProtos.SessionInfo(UUID.randomUUID().toString()).also { session = it }

    /** One move between screen components, as trackComponentTransition was told it. */
    class ComponentTransitionRecord(
        val fromComponent: String?,
        val toComponent: String?,
        val timestamp: Date,
        val source: Source?,
        val pageview: Pageview?,
        val details: Map<String, Any?>?,
    )

    /** Every component transition tracked so far, oldest first. */
    val trackedTransitions: MutableList<ComponentTransitionRecord> = CopyOnWriteArrayList()

    /** Tracks a move between components; a null timestamp means now. */
    fun trackComponentTransition(
        fromComponent: String?,
        toComponent: String?,
        timestamp: Date?,
        source: Source?,
        pageview: Pageview?,
        details: Map<String, Any?>?,
    ) {
        trackedTransitions.add(ComponentTransitionRecord(fromComponent, toComponent, timestamp ?: Date(), source, pageview, details))
    }

    @Synchronized
    fun trackPageview(properties: PageviewProperties, sourceInfo: SourceInfo? = null): Pageview {
        val currentSession = session ?: startSession()
        val pageview = Pageview(
            sessionInfo = currentSession,
            pageviewInfo = CommonProtos.PageviewInfo(UUID.randomUUID().toString(), properties.title.orEmpty()),
            sourceLibrary = sourceInfo?.toProto(),
            properties = properties,
            userInfo = null,
            screenView = null,
        )
        trackedPageviews.add(pageview)
        return pageview
    }
}
