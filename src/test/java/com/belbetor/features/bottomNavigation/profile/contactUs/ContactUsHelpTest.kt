package com.belbetor.features.bottomNavigation.profile.contactUs

import com.belbetor.awaitMain as await
import com.belbetor.features.bottomNavigation.profile.HelpStart
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 65: the profile footer's menu opens contact us, which lists the stand-in's offices. */
class ContactUsHelpTest : com.belbetor.AppTest() {
    @Test
    fun footerMenuOpensContactUsWithTheOffices() {
        val contactUs = HelpStart.openFooterItem<ContactUsFragment>("Contact us")
        val offices = await { HelpStart.texts(contactUs.binding.contactUsRecycler).ifEmpty { null } }
        assertEquals(listOf("Tbilisi", "1 Main Street", "Batumi", "5 Sea Road"), offices)
    }
}
