package com.belbetor.features.bottomNavigation.profile.terms.screens.termsAndConditions

import com.belbetor.awaitMain as await
import androidx.lifecycle.ViewModelProvider
import com.belbetor.features.bottomNavigation.profile.HelpStart
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 68: the profile's terms row opens the rules screen, which loads the stand-in's rules document. */
class TermsHelpTest : com.belbetor.AppTest() {
    @Test
    fun termsRowOpensTheRulesFromTheRulesDocument() {
        val terms = HelpStart.openRow<TermsAndConditionsFragment>("Terms and conditions")
        HelpStart.composeTexts(terms, "Terms and conditions")
        // The loaded rules reach the screen's state, and the screen shows them
        val rules = ViewModelProvider(terms)[TermsAndConditionsViewModel::class.java]
        assertEquals(listOf("General rules", "Bonus rules"), await { rules.uiState.value.termsAndConditionsList?.map { it.title } })
        assertEquals(true, HelpStart.composeTexts(terms, "Bonus rules").containsAll(listOf("General rules", "Bonus rules")))
        // A rule with sub-rules opens them as the next level, and back returns to the first
        HelpStart.composeClick(terms, "General rules")
        assertEquals(listOf("Opening an account"), await { rules.uiState.value.termsAndConditionsList?.map { it.title }?.takeIf { "Opening an account" in it } })
        rules.onBackClick { throw AssertionError("left the screen") }
        assertEquals(listOf("General rules", "Bonus rules"), rules.uiState.value.termsAndConditionsList?.map { it.title })
    }
}
