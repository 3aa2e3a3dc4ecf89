package com.belbetor.features.bottomNavigation.profile.contactUs

import com.belbetor.awaitMain as await
import backend.BackendServer
import com.belbetor.features.bottomNavigation.profile.HelpStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 65: the profile footer's menu opens contact us, which lists the stand-in's offices. */
@RunWith(RobolectricTestRunner::class)
class ContactUsHelpTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        HelpStart.clear()
        backend.stop()
    }

    @Test
    fun footerMenuOpensContactUsWithTheOffices() {
        val profile = HelpStart.openProfile()
        HelpStart.pickFooterMenuItem(profile, "Contact us")
        val contactUs = await { HelpStart.shown<ContactUsFragment>(profile.requireActivity()) }
        val offices = await { HelpStart.texts(contactUs.binding.contactUsRecycler).ifEmpty { null } }
        assertEquals(listOf("Tbilisi", "1 Main Street", "Batumi", "5 Sea Road"), offices)
    }
}
