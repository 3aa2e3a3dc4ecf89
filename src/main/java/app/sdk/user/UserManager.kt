package app.sdk.user

import app.config.store.StateManager
import app.database.SdkStateUpdater

/** The consent changes on the SDK's state: kind 7 opts the user in, kind 8 opts the user out. */
internal typealias OptOutUpdate = SdkStateUpdater

/** The user's consent and identity as the core SDK's state holds them. */
class UserManager(private val stateManager: StateManager) {
    /** The current user's id, or null while the state holds no user. */
    fun currentUserId(): String? {
        val persisted = stateManager.currentState().persistedState
        return if (persisted.hasUser()) persisted.user.javascriptCompatibleUserId.toString() else null
    }

    internal fun updateOptOut(timestamp: Long, update: OptOutUpdate) {
        stateManager.update(timestamp, update)
    }

    companion object {
        /** Records the user's explicit opt-in (the state's kind 7). */
        @JvmStatic
        fun optIn(userManager: UserManager) {
            val now = System.currentTimeMillis()
            userManager.stateManager.update(now, SdkStateUpdater(now, 7))
        }
    }
}
