package users

import java.util.Date

/** The analytics user store's request that a user be created unless one already is. */
data class CreateUserEvent(
    val environmentId: String,
    val userId: String,
    val previouslyCreatedUserId: String?,
    val creationDate: Date,
)

/** A log of the user store's events, by name. */
fun interface UserEventLog {
    fun d(name: String, event: Any)
}

/** The analytics client of the user store: its events go to [log]. */
interface UserClient {
    val log: UserEventLog
}
