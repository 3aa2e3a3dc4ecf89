/*
 * Turns the SDK's persisted state into a ProfileState and passes it with the timestamp to the
 * app's settings-expiry handler.
 */
package shared

import analytics.events.SdkState
import app.navigation.controller.handleSettingsExpiry as handleProfileSettingsExpiry
import profile.ProfileSession
import profile.ProfileState
import profile.ProfileUser
import profile.SessionExpiry
import timeutils.toMillis
import java.util.Date

object SharedLibraries {
    /**
     * The app's settings-expiry step (`AppHelpers.handleSettingsExpiry`) on the SDK state: its
     * user, the user's session and the session's expiration date.
     */
    fun handleSettingsExpiry(state: SdkState, timestamp: Date) {
        // This is null when the persisted state has no user, and the session is read only when
        // hasSession reports it set.
        val sdkUser = state.persistedState.user.takeIf { state.persistedState.hasUser() }
        val session = sdkUser?.session?.takeIf { sdkUser.hasSession() }
        val profile = ProfileState()
        // A user without a session is still passed on, with a null session.
        profile.user = sdkUser?.let {
            ProfileUser(
                it.javascriptCompatibleUserId,
                session?.let { s -> ProfileSession(s.sessionId, SessionExpiry(s.expirationDate.toMillis())) },
            )
        }
        handleProfileSettingsExpiry(profile, timestamp)
    }
}
