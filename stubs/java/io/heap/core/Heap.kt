// Stand-in for the public entry point of the analytics vendor's SDK core (not available): it
// tracks the pageviews that the project's sources report. Pageviews belong to the current
// session, which starts with the first pageview; every tracked pageview is kept in order.
package io.heap.core

import app.pageview.Pageview
import app.pageview.PageviewProperties
import app.pageview.SourceInfo
import io.heap.core.common.proto.CommonProtos
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object Heap {
    private var session: CommonProtos.SessionInfo? = null

    /** Every pageview tracked so far, oldest first. */
    val trackedPageviews: MutableList<Pageview> = CopyOnWriteArrayList()

    /** Starts a new session; later pageviews belong to it. */
    @Synchronized
    fun startSession(): CommonProtos.SessionInfo =
        CommonProtos.SessionInfo(UUID.randomUUID().toString()).also { session = it }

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
