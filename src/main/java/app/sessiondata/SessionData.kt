package app.sessiondata

import java.util.UUID

/** The stored session: its id, when the app went to the background, and per-process data. */
data class SessionData(
    val sessionId: String,
    val backgroundTime: Long?,
    val processDataMap: Map<String, Any?>?,
)

/** Makes session ids: a new random id, whatever the previous one was. */
class SessionIdGenerator {
    fun generate(previousId: String?): String = UUID.randomUUID().toString().replace("-", "")
}

/** The session-data store's collaborators: the id generator that fresh session data starts from. */
class SessionDataStoreHolder(val generator: SessionIdGenerator = SessionIdGenerator())
