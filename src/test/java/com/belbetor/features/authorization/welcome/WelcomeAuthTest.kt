package com.belbetor.features.authorization.welcome

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import app.binding.header.CardContentBinding
import app.language.dialog.LanguageDialogFragment
import app.messaging.FirebaseMessagingHolder
import backend.BackendServer
import com.belbetor.LauncherActivity
import com.belbetor.R
import com.belbetor.features.authorization.loginActivity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 2: on a first launch the languages screen opens the language dialog, and picking a flag stores and applies it. */
@RunWith(RobolectricTestRunner::class)
class WelcomeAuthTest {

    @After
    fun forget() {
        com.belbetor.settleMain()
        FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit().clear().commit()
        AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.getEmptyLocaleList())
    }

    @Test
    fun pickingGeorgianStoresAndAppliesIt() {
        val backend = BackendServer().start()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).create().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        val host = login.supportFragmentManager.findFragmentById(R.id.loginBaseLayoutNavHost) as NavHostFragment
        val welcome = host.childFragmentManager.primaryNavigationFragment as WelcomeFragment

        (welcome.binding.card as CardContentBinding).icon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.childFragmentManager.findFragmentByTag("WELCOME_FRAGMENT_LANGUAGE_CHANGE_DIALOG") as LanguageDialogFragment
        dialog.binding.secondOption.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        assertEquals("ka", welcome.languageLocaleStorage.a())
        assertEquals("ka", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        backend.stop()
    }
}
