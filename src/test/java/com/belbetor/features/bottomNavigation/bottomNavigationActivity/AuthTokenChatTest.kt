package com.belbetor.features.bottomNavigation.bottomNavigationActivity

import com.belbetor.awaitMain as await
import app.navigation.listeners.ViewModelObserver
import backend.BackendServer
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth
import com.zoho.livechat.android.modules.authentication.ui.models.AuthTokenListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job N: the chat SDK's token expiry on the main screen renews the chat token (v1/zoho-chat/refresh-token) and hands it to the SDK. */
@RunWith(RobolectricTestRunner::class)
class AuthTokenChatTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        HelpStart.clear()
        backend.stop()
    }

    /** What the chat SDK hands the listener with its expiry: it keeps the sign-in it gets back. */
    private class Sdk : AuthTokenListener {
        var auth: SalesIQAuth? = null
        override fun onAuthTokenReceived(salesIQAuth: SalesIQAuth) { auth = salesIQAuth }
    }

    private fun mainScreen() = HelpStart.openProfile().requireActivity() as BottomNavigationActivity

    @Test
    fun anExpiredChatTokenIsRenewed() {
        val main = mainScreen()
        // The chat token that create-token gives the user, taken in as the main screen takes that answer
        ViewModelObserver(main.viewModel, 5)((main.viewModel.apiService as MobileApiRepository).getTaxInfo("demo").blockingFirst())
        val refresh = backend.state.chatTokens.getValue(1001).second
        val sdk = Sdk()
        main.onAuthTokenExpired(sdk)
        val auth = await { sdk.auth }
        assertEquals(listOf(refresh), backend.state.chatRefreshes)
        assertEquals(backend.state.chatTokens.getValue(1001).first, auth.token)
    }

    @Test
    fun withoutARefreshTokenTheRenewalIsRefused() {
        val main = mainScreen()
        val sdk = Sdk()
        main.onAuthTokenExpired(sdk)
        await { backend.state.chatRefreshes.takeIf { it.isNotEmpty() } }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(listOf(""), backend.state.chatRefreshes)
        assertNull(sdk.auth)
    }
}
