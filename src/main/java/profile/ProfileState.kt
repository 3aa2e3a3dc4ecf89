package profile

/** The signed-in profile: its user, the user's session and when the session's settings expire. */
class ProfileState {
    @Volatile
    var user: ProfileUser? = null

    fun currentUser(): ProfileUser? = user
}

class ProfileUser(val id: Long, val session: ProfileSession?)

class ProfileSession(val id: Long, val expiry: SessionExpiry?)

/** [expiresAt] in epoch milliseconds. */
class SessionExpiry(val expiresAt: Long)
