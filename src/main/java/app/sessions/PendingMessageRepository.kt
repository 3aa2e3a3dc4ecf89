/*
 * Runs a PendingMessageQuery on the shared single-thread dispatcher and hands every other
 * DbDispatcher call to that dispatcher. A bailed, unopenable or failing database yields an empty
 * list.
 */
package app.sessions

import android.content.Context
import heap.DbDispatcher
import device.metadata.EnvironmentInfo

class PendingMessageRepository(
    context: Context,
    infoBuilder: EnvironmentInfo,
    private val dispatcher: SingleThreadDbDispatcher,
) : DbDispatcher by dispatcher {

    fun pendingMessages(
        max: Int,
        environmentId: String,
        userId: String,
        sessionId: String,
    ): List<Any?> = dispatcher.executeWithDefault(
        "getPendingMessages",
        emptyList(),
        PendingMessageQuery(environmentId, userId, sessionId, max)
    )
}
