package session

import javax.inject.Provider

/** The user's session: whether it is active, and a refresh that extends it. */
interface SessionRepository {
    val isActive: Boolean

    fun refresh()
}

/** A component that hands out the session repository. */
interface SessionComponent

class SessionComponentImpl(val sessionRepositoryProvider: Provider<SessionRepository>) : SessionComponent
