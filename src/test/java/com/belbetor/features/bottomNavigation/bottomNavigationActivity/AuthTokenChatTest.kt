package com.belbetor.features.bottomNavigation.bottomNavigationActivity

import com.belbetor.awaitMain as await
import app.navigation.listeners.ViewModelObserver
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.zoho.salesiqembed.ZohoSalesIQ
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job N: the main screen listens to the chat SDK; an ended chat token is renewed (v1/zoho-chat/refresh-token) and handed back to the SDK. */
class AuthTokenChatTest : com.belbetor.AppTest() {
    @After
    fun endChat() = ZohoSalesIQ.deInit(null)

    private fun mainScreen() = HelpStart.openProfile().requireActivity() as BottomNavigationActivity

    @Test
    fun anEndedChatTokenIsRenewed() {
        val main = mainScreen()
        // The chat token that create-token gives the user, taken in as the main screen takes that answer
        ViewModelObserver(main.viewModel, 5)((main.viewModel.apiService as MobileApiRepository).getTaxInfo("demo").blockingFirst())
        val refresh = backend.state.chatTokens.getValue(1001).second
        ZohoSalesIQ.expireAuthToken()
        val auth = await { ZohoSalesIQ.auth }
        assertEquals(listOf(refresh), backend.state.chatRefreshes)
        assertEquals(backend.state.chatTokens.getValue(1001).first, auth.token)
    }

    @Test
    fun withoutARefreshTokenTheRenewalIsRefused() {
        mainScreen()
        ZohoSalesIQ.expireAuthToken()
        await { backend.state.chatRefreshes.takeIf { it.isNotEmpty() } }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(listOf(""), backend.state.chatRefreshes)
        assertNull(ZohoSalesIQ.auth)
    }
}
