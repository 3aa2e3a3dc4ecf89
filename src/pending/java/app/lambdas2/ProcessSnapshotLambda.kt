/*
 * Handles one scrolled frame of a long snapshot. After the configured delay, it builds a
 * SnapshotFrame from the controller's bounds, the scroll position, the visible nodes and the
 * visible area. It then plays the recorder's stamp under the guard, publishes progress from the
 * frame's index and count, and records the frame.
 */
package app.lambdas2

import android.graphics.Rect
import android.graphics.RectF
import app.snapshot.LongSnapshotProgress
import app.snapshot.SnapshotFrame
import ui.viewnode.ViewNode
import kotlinx.coroutines.delay
import longsnapshot.ActivityHolder
import scrolling.ScrollController
import kotlin.time.Duration

internal class ProcessSnapshotLambda(
    private val scrollDelay: Duration,
    private val snapshotId: String,
    private val snapshotNode: ScrollController,
    private val viewContext: ActivityHolder,
) : suspend (Int, Int, List<ViewNode>, Rect, Boolean) -> Unit {
    override suspend fun invoke(
        scrollX: Int,
        scrollY: Int,
        rootNodes: List<ViewNode>,
        visibleBounds: Rect,
        hasNext: Boolean,
    ) {
        // delay can be cancelled, so a cancelled capture can stop at this point. A zero duration
        // returns without waiting.
        delay(scrollDelay)
        val bounds =
            Rect()
                .also { target ->
                    RectF(snapshotNode.bounds)
                        .roundOut(target)
                }
        val frame =
            SnapshotFrame(
                snapshotId,
                snapshotNode,
                scrollX,
                scrollY,
                bounds,
                rootNodes,
                visibleBounds,
                hasNext,
            )
        viewContext.guard.runGuarded {
            viewContext.recorder.playStamp()
        }
        viewContext.recorder.progress.value =
            LongSnapshotProgress(
                frame.index,
                frame.count,
            )
        viewContext.recorder.record(frame)
    }
}
