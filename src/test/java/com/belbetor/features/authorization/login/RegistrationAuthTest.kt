package com.belbetor.features.authorization.login

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.messaging.FirebaseMessagingHolder
import backend.BackendServer
import com.belbetor.LauncherActivity
import com.belbetor.R
import com.belbetor.awaitMain as await
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.webViews.webViewActivity.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 8: the login screen's "Register" opens the in-app browser on the web sign-up page for the app's language. */
@RunWith(RobolectricTestRunner::class)
class RegistrationAuthTest {
    private val prefs = FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication())
    private val backend = BackendServer().start()

    @After
    fun forget() { com.belbetor.settleMain(); prefs.a.edit().clear().commit(); backend.stop() }

    @Test
    fun registerOpensTheSignUpPageInTheBrowser() {
        prefs.b("is_first_launch", false)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).create().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        val host = login.supportFragmentManager.findFragmentById(R.id.loginBaseLayoutNavHost) as NavHostFragment
        val auth = host.childFragmentManager.primaryNavigationFragment as AuthFragment

        auth.requireView().findViewById<View>(R.id.auth_register).performClick()
        val page = await { shadowOf(login).nextStartedActivity }
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        val browser = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        assertEquals("https://www.velderio.example/en/SignupVerif?isWebView=true&device=mobile&app=android",
            shadowOf(browser.webView).lastLoadedUrl)
    }
}
