package app.nodes

import app.geometry.Region
import kotlinx.coroutines.CoroutineScope

/** A node that follows the on-screen region of what it is attached to. */
open class AttachedNode(val coroutineScope: CoroutineScope) {
    @Volatile
    var isAttached: Boolean = false

    @Volatile
    var region: Region? = null
}

/** Moves [node] to [region]: the coroutine that a region change starts. */
class AttachedNodeUpdate(
    private val node: AttachedNode,
    private val region: Region,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (node.isAttached) node.region = region
    }
}
