/*
 * Records a snapshot of each page of a layer node through a ConfigSnapshotLambda and returns the
 * outcome as a Result, so failures come back as values instead of being thrown.
 */
package app.lambdas2

import app.binding.header.AnimationSectionBinding
import app.snapshot.SnapshotRecorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield
import scrolling.LayerNode
import java.util.UUID

internal class CaptureSnapshotLambda(
    private val layerNode: LayerNode,
    private val statusHolder: AnimationSectionBinding,
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = runCatching {
        // There is one id per run, so every page recorded in this call carries the same id.
        val snapshotId = UUID.randomUUID().toString()
        val callback: suspend (Int) -> Unit =
            ConfigSnapshotLambda(
                statusHolder,
                snapshotId,
                layerNode,
            )

        layerNode.forEachPage(callback)
    }.onFailure { error ->
        yield()
        (statusHolder.recorder as SnapshotRecorder).reportError(error)
    }
}
