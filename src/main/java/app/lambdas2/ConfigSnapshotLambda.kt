/*
 * Handles one page of a long snapshot: plays the recorder's stamp under the holder's guard,
 * publishes progress as this index out of the layer's page count, then records a PageSnapshot
 * tagged with the run's id.
 */
package app.lambdas2

import app.binding.header.AnimationSectionBinding
import app.snapshot.LongSnapshotProgress
import app.snapshot.PageSnapshot
import app.snapshot.SnapshotRecorder
import scrolling.LayerNode

internal class ConfigSnapshotLambda(
    private val holder: AnimationSectionBinding,
    private val snapshotId: String,
    private val layerNode: LayerNode,
) : suspend (Int) -> Unit {
    override suspend fun invoke(index: Int) {
        holder.guard.runGuarded {
            holder.recorder.playStamp()
        }
        (holder.recorder as SnapshotRecorder).apply {
            PageSnapshot(
                snapshotId,
                index,
                layerNode, ).let { page ->
                progress.value =
                    LongSnapshotProgress(
                        index,
                        layerNode.pageCount,
                    )
                record(page)
            }
        }
    }
}
