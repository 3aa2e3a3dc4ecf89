package com.belbetor.api.retrofit

import app.api.errors.ResponseStatusException
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.repository.SessionObservers
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The website service's status rules through the repositories that the app's start sets up, against
 * the backend stand-in: 10 success, 122 OTP needed (logged on, the code still to come), 118 OTP sent, 126 session expired.
 */
class RequestRulesNetworkTest : com.belbetor.AppTest() {
    private val games get() = ApiServiceLocator.defaultApiService().getSingularApiService() as GamesApi

    private fun Observable<*>.error(): Throwable? {
        var error: Throwable? = null
        blockingSubscribe({}, { error = it })
        return error
    }

    @Test
    fun otpAccountNeedsACodeThatOnlyAKnownUserIsSent() {
        val login = games.login("otpuser", "Secret123!").blockingFirst()
        assertEquals(122 to true, login.errorCode to login.isOtpRequired)
        assertEquals(118, games.fetchUserProfile("otpuser").blockingFirst().statusCode)
        assertTrue(games.fetchUserProfile("nobody").error() is ResponseStatusException)
    }

    @Test
    fun loggedOnSessionEndsWithBodyCode126() {
        assertEquals(1001, games.login("demo", "Demo1234!").blockingFirst().userId)
        games.checkAuthorization().blockingGet()
        val logout = SessionObservers.logoutObserver.test()
        backend.state.expireSessions(1001)
        assertTrue(games.checkAuthorization().toObservable().error() != null)
        logout.assertValue(true)
    }
}
