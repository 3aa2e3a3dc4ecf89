package audio

import com.solraren.proto.state.v1.`State$SdkState`
import com.solraren.proto.state.v1.copy

object AudioManagerUtils {
    /**
     * The persisted state as tracking resumes at [timestamp]: a user whose expiration date has
     * passed while tracking was stopped is dropped, so that a new one is made; else it is kept.
     */
    @JvmStatic
    fun resumeTracking(state: `State$SdkState`, timestamp: Long): `State$SdkState` {
        if (!state.hasUser() || !state.user.hasUserExpirationDate()) return state
        val expiration = state.user.userExpirationDate
        val expiresAt = expiration.seconds * 1000L + expiration.nanos / 1_000_000
        return if (expiresAt < timestamp) state.copy { clearUser() } else state
    }
}
