package app.filelock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate

/**
 * Waits for the store's initialization, then collects the update notifications of its lock repository.
 */
internal suspend fun syncLoopContinuation(scope: CoroutineScope, owner: FileStore) {
    (owner.initializer.completion as Ai.q_2).n()
    // conflate keeps only the newest pending update, so a slow collector skips intermediate
    // notifications.
    owner.lockRepository().getUpdates().conflate().collect(Di.r_2(8, owner))
}
