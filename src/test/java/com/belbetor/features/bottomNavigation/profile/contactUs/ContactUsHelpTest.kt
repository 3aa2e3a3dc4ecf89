package com.belbetor.features.bottomNavigation.profile.contactUs

import com.belbetor.awaitMain as await
import com.belbetor.features.bottomNavigation.profile.HelpStart
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 65: the profile footer's menu opens contact us, which shows the stand-in's contacts and offices, by city. */
class ContactUsHelpTest : com.belbetor.AppTest() {
    @Test
    fun footerMenuOpensContactUsWithTheOffices() {
        val contactUs = HelpStart.openFooterItem<ContactUsFragment>("Contact us")
        val offices = await { HelpStart.texts(contactUs.binding.contactUsRecycler).ifEmpty { null } }
        assertEquals(listOf("Tbilisi", "1 Main Street", "Batumi", "5 Sea Road"), offices)
        // The contact mail and the address, and the city picker, whose city narrows the offices
        assertEquals(true, await { HelpStart.texts(contactUs.requireView()).takeIf { "support@velderio.example" in it } }.contains("1 Main Street, Tbilisi"))
        (contactUs.binding.spinnerLayout.spinner as android.widget.Spinner).setSelection(2)
        await { HelpStart.texts(contactUs.binding.contactUsRecycler).takeIf { it == listOf("Batumi", "5 Sea Road") } }
    }

    /** Job 65's load error: a failed contact document shows its error as a toast, and no offices. */
    @Test
    fun aFailedLoadShowsItsErrorToast() {
        backend.state.failing.add("contact/index.json")
        val contactUs = HelpStart.openFooterItem<ContactUsFragment>("Contact us")
        assertEquals(true, await { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }.startsWith("HTTP 500"))
        assertEquals(emptyList<String>(), HelpStart.texts(contactUs.binding.contactUsRecycler))
    }
}
