/*
 * Bundles a pageview's session, pageview and source-library protos with its properties, user info
 * and screen view. It also supplies a lazily built default whose protos are default instances and
 * whose other fields are null or empty.
 */
package app.pageview

import analytics.events.ScreenView
import io.heap.core.common.proto.CommonProtos.LibraryInfo
import io.heap.core.common.proto.CommonProtos.PageviewInfo
import io.heap.core.common.proto.CommonProtos.SessionInfo

data class Pageview(
    val sessionInfo: SessionInfo,
    val pageviewInfo: PageviewInfo,
    val sourceLibrary: LibraryInfo?,
    val bridge: Any? = null,
    val properties: PageviewProperties,
    val userInfo: Any?,
    val screenView: ScreenView?
) {
    companion object {
        /**
         * The default is built on first access only, then reused.
         */
        @JvmField
        val DEFAULT_LAZY = lazy {
            Pageview(
                sessionInfo = SessionInfo.getDefaultInstance(),
                pageviewInfo = PageviewInfo.getDefaultInstance(),
                sourceLibrary = null,
                properties = PageviewProperties.EMPTY,
                userInfo = null,
                screenView = null
            )
        }
    }
}
