package app.sessions

import io.heap.core.common.proto.TrackProtos

/**
 * The SDK's local data store as the uploader reads and writes it (written: no file holds it): its
 * database dispatcher and a session's pending messages, oldest first, as (sequence number, message).
 */
class DataStore(val db: SingleThreadDbDispatcher) : LocalStore {
    @Suppress("UNCHECKED_CAST")
    fun pendingMessages(max: Int, environmentId: String, userId: String, sessionId: String): List<Pair<Long, TrackProtos.Message>> =
        db.executeWithDefault(
            "getPendingMessages",
            emptyList(),
            PendingMessageQuery(environmentId, userId, sessionId, max)
        ) as List<Pair<Long, TrackProtos.Message>>
}
