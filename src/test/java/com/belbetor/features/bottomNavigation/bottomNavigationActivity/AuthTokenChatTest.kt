/*
 * Checks the chat SDK's token renewal and sign-in against a local ChatServer and the test
 * backend's recorded state. Each test opens the profile or main screen so the activity is
 * listening to the SDK, then expires the token or signs in directly. It then checks which renewals
 * the backend saw and which sign-ins the chat server took. A new ChatServer starts for each test,
 * and the after-test teardown stops it and de-initialises the SDK.
 */
package com.belbetor.features.bottomNavigation.bottomNavigationActivity

import com.belbetor.awaitMain as await
import app.navigation.listeners.ViewModelObserver
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.belbetor.features.bottomNavigation.profile.profileInit.openProfileWithChat
import chatserver.ChatServer
import com.zoho.livechat.android.modules.authentication.domain.entities.AuthenticationType
import com.zoho.livechat.android.modules.authentication.ui.managers.AuthenticationManager
import com.zoho.livechat.android.modules.authentication.ui.models.SalesIQJWTAuth
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.salesiqembed.ZohoSalesIQ
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Job N: the main screen listens to the chat SDK; an ended chat token is renewed (v1/zoho-chat/refresh-token)
 * and handed back to the SDK, which signs the visitor in with it (JWT sign-in, AuthenticationManager).
 */
class AuthTokenChatTest : com.belbetor.AppTest() {
    private val chat = ChatServer().start()

    @After
    fun endChat() { ZohoSalesIQ.deInit(null); chat.stop() }

    private fun mainScreen() = HelpStart.openProfile().requireActivity() as BottomNavigationActivity

    @Test
    fun anEndedChatTokenIsRenewedAndSignsTheVisitorIn() {
        val main = openProfileWithChat().requireActivity() as BottomNavigationActivity
        // The chat token that create-token gives the user, taken in as the main screen takes that answer
        ViewModelObserver(main.viewModel, 5)((main.viewModel.apiService as MobileApiRepository).getTaxInfo("demo").blockingFirst())
        // chatTokens maps a user id to a pair: the second element is the refresh token the renewal
        // must send, and the first is the JWT it must hand back.
        val refresh = backend.state.chatTokens.getValue(1001).second
        ZohoSalesIQ.expireAuthToken()
        val auth = await { ZohoSalesIQ.auth }
        assertEquals(listOf(refresh), backend.state.chatRefreshes)
        val jwt = backend.state.chatTokens.getValue(1001).first
        assertEquals(jwt, auth.token)
        // The chat server records each sign-in as the app key with its JWT, so exactly one sign-in
        // happened.
        assertEquals(listOf(ZohoSalesIQ.appKey to jwt), chat.signIns)
        assertEquals(listOf("1001"), chat.visitors.values.toList())
    }

    @Test
    fun aTokenTheChatServerRefusesLeavesTheVisitorSignedOut() {
        openProfileWithChat()
        val result = AuthenticationManager.authenticateJWTBlocking(SalesIQJWTAuth("not-a-jwt"), AuthenticationType.Initialisation)
        // The refused token comes back as an error result with HTTP 401, not as an exception.
        assertEquals(401, (result.error as SalesIQResult.Error).code)
        assertFalse(AuthenticationManager.isUserLoggedIn)
    }

    @Test
    fun withoutARefreshTokenTheRenewalIsRefused() {
        mainScreen()
        ZohoSalesIQ.expireAuthToken()
        await { backend.state.chatRefreshes.takeIf { it.isNotEmpty() } }
        // Idling one more second lets any late retry or sign-in happen before the single recorded
        // renewal and the absent auth are asserted.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(listOf(""), backend.state.chatRefreshes)
        assertNull(ZohoSalesIQ.auth)
    }
}
