/*
 * Starts a long snapshot of a scroll controller. It reads the per-frame delay from preferences,
 * creates one run id, and passes a ProcessSnapshotLambda to capture, which calls it for each
 * frame. The outcome comes back as a Result.
 */
package app.lambdas2

import android.graphics.Rect
import ui.viewnode.ViewNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield
import kotlin.time.Duration.Companion.milliseconds
import longsnapshot.ActivityHolder
import preferences.PreferenceKey2
import scrolling.ScrollController
import java.util.UUID

internal class StartSnapshotLambda(
    private val viewContext: ActivityHolder,
    private val snapshotNode: ScrollController,
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = runCatching {
        val scrollDelay =
            viewContext.preferences.getInt(
                PreferenceKey2.CLIENT_MODE_LONG_SNAPSHOT_SCROLL_DELAY_MILLISECONDS,
                0,
            ).milliseconds
        val snapshotId = UUID.randomUUID().toString()
        val callback: suspend (Int, Int, List<ViewNode>, Rect, Boolean) -> Unit =
            ProcessSnapshotLambda(
                scrollDelay,
                snapshotId,
                snapshotNode,
                viewContext,
            )

        snapshotNode.capture(callback)
    }.onFailure { error ->
        yield()
        viewContext.recorder.reportError(error)
    }
}
