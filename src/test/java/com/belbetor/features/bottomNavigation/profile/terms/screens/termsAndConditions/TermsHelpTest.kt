package com.belbetor.features.bottomNavigation.profile.terms.screens.termsAndConditions

import com.belbetor.awaitMain as await
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.belbetor.features.bottomNavigation.profile.HelpStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 68: the profile's terms row opens the rules screen, which loads the stand-in's rules document. */
@RunWith(RobolectricTestRunner::class)
class TermsHelpTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        HelpStart.clear()
        backend.stop()
    }

    @Test
    fun termsRowOpensTheRulesFromTheRulesDocument() {
        val profile = HelpStart.openProfile()
        HelpStart.tapRow(profile.binding.profilePageTitleRecycler, "Terms and conditions")
        val terms = await { HelpStart.shown<TermsAndConditionsFragment>(profile.requireActivity()) }
        HelpStart.composeTexts(terms, "Terms and conditions")
        // The loaded rules reach the screen's state; the screen does not redraw with them under the tests yet
        val rules = ViewModelProvider(terms)[TermsAndConditionsViewModel::class.java]
        assertEquals(listOf("General rules", "Bonus rules"), await { rules.uiState.value.termsAndConditionsList?.map { it.title } })
    }
}
