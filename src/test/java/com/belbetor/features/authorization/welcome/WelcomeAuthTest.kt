package com.belbetor.features.authorization.welcome

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import app.binding.header.CardContentBinding
import app.language.dialog.LanguageDialogFragment
import com.belbetor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 2: on a first launch the languages screen opens the language dialog (closed without a pick, it can be opened again), and picking a flag stores and applies it. */
class WelcomeAuthTest : com.belbetor.AppTest() {
    @After
    fun forgetLocale() = AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.getEmptyLocaleList())

    @Test
    fun pickingRussianStoresAndAppliesIt() {
        val (_, host) = com.belbetor.openLoginActivity()
        val welcome = host.childFragmentManager.primaryNavigationFragment as WelcomeFragment

        // The card turns off while the dialog is up; a dialog closed without a pick turns it on again.
        val card = (welcome.binding.card as CardContentBinding).icon
        card.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (host.childFragmentManager.findFragmentByTag("WELCOME_FRAGMENT_LANGUAGE_CHANGE_DIALOG") as LanguageDialogFragment).dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(card.isEnabled)

        card.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.childFragmentManager.findFragmentByTag("WELCOME_FRAGMENT_LANGUAGE_CHANGE_DIALOG") as LanguageDialogFragment
        // The options name the languages they store (en, ka, ru), as my account names them
        assertEquals(listOf("English", "ქართული", "Русский"), listOf(dialog.binding.firstOption, dialog.binding.secondOption, dialog.binding.thirdOption).map { it.text.toString() })
        dialog.binding.thirdOption.performClick() // not Georgian: the activity's start stores it as the default
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        assertEquals("ru", welcome.languageLocaleStorage.a())
        assertEquals("ru", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }
}
