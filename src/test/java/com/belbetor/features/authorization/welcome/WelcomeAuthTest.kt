package com.belbetor.features.authorization.welcome

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import app.binding.header.CardContentBinding
import app.language.dialog.LanguageDialogFragment
import com.belbetor.R
import com.belbetor.features.authorization.login.AuthFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 2: on a first launch the languages screen opens the language dialog (closed without a pick, it can be opened again), and picking a flag stores and applies it; the login screen then shows its texts in that language. */
class WelcomeAuthTest : com.belbetor.AppTest() {
    @After
    fun forgetLocale() = AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.getEmptyLocaleList())

    @Test
    fun theLanguagesScreenOfAFirstLaunchShowsNoUpArrow() {
        val (login, _) = com.belbetor.openLoginActivity()
        assertEquals(0, login.supportActionBar!!.displayOptions and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP)
    }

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

    @Test
    fun pickedLanguageShowsOnTheLoginScreen() {
        val (_, host) = com.belbetor.openLoginActivity()
        val welcome = host.childFragmentManager.primaryNavigationFragment as WelcomeFragment
        (welcome.binding.card as CardContentBinding).icon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (host.childFragmentManager.findFragmentByTag("WELCOME_FRAGMENT_LANGUAGE_CHANGE_DIALOG") as LanguageDialogFragment).binding.thirdOption.performClick()
        var auth = loginInAppLocale()
        assertEquals(listOf("Имя пользователя", "Пароль", "Запомнить меня", "Забыли пароль?", "Войти"), loginTexts(auth))

        // then Georgian, from the login screen's language card
        auth.binding.logoBinding.backContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (auth.parentFragmentManager.findFragmentByTag("AUTH_FRAGMENT_LANGUAGE_CHANGE_DIALOG") as LanguageDialogFragment).binding.secondOption.performClick()
        auth = loginInAppLocale()
        assertEquals(listOf("მომხმარებლის სახელი", "პაროლი", "დამიმახსოვრე", "დაგავიწყდათ პაროლი?", "შესვლა"), loginTexts(auth))
    }

    /**
     * Android applies the app's locales (AppCompatDelegate's, from API 33 the system's LocaleManager) to the app's
     * configuration and makes its screens again; Robolectric only keeps them: this does the host's part, then the login screen opens again.
     */
    private fun loginInAppLocale(): AuthFragment {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        org.robolectric.RuntimeEnvironment.setQualifiers("+" + AppCompatDelegate.getApplicationLocales().toLanguageTags())
        return com.belbetor.openLogin().third
    }

    private fun loginTexts(auth: AuthFragment) = (listOf(auth.binding.emailLayout.hint, auth.binding.passwordLayout.hint) +
        listOf(R.id.remember_check_box, R.id.forgot_password_text, R.id.u_submit_text).map { auth.requireView().findViewById<TextView>(it).text }).map { it.toString() }
}
