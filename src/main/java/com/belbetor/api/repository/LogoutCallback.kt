package com.belbetor.api.repository

/**
 * Handed to the HTTP clients' logout and session-expiry interceptors: an expired session is
 * published to the screens through SessionObservers.logoutObserver.
 */
class LogoutCallback : (Boolean) -> Unit {
    override fun invoke(expired: Boolean) {
        SessionObservers.mutableLogoutObserver.onNext(expired)
    }
}
