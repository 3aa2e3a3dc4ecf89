package app.dalmevia

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.messaging.FirebaseMessagingHolder
import backend.BackendServer
import com.belbetor.LauncherActivity
import com.belbetor.R
import com.belbetor.awaitMain as await
import com.belbetor.features.authorization.login.AuthFragment
import com.belbetor.features.authorization.loginActivity.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 14: the login screen's legal footer opens the legal pop-up with the static host's licence texts. */
@RunWith(RobolectricTestRunner::class)
class LegalFooterAuthTest {
    private val prefs = FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication())
    private val backend = BackendServer().start()

    @After
    fun forget() { com.belbetor.settleMain(); prefs.a.edit().clear().commit(); backend.stop() }

    @Test
    fun theFooterShowsTheLicenceTexts() {
        prefs.b("is_first_launch", false)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).create().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        val host = login.supportFragmentManager.findFragmentById(R.id.loginBaseLayoutNavHost) as NavHostFragment
        val auth = host.childFragmentManager.primaryNavigationFragment as AuthFragment

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the footer drops taps within 2 s of the screen's start
        auth.requireView().findViewById<View>(R.id.auth_legal_footer).performClick()
        val popUp = await { auth.childFragmentManager.findFragmentByTag("auth_footer_legal_dialog") as DalmeViaFragment? }
        await { popUp.binding.titleText.text.takeIf { it.isNotEmpty() } }
        assertEquals("Licence", popUp.binding.titleText.text.toString())
        assertEquals("Play responsibly. 18+", popUp.binding.footerText.text.toString())
    }
}
