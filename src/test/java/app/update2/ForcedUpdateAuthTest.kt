package app.update2

import androidx.navigation.fragment.NavHostFragment
import app.messaging.FirebaseMessagingHolder
import backend.BackendServer
import com.belbetor.LauncherActivity
import com.belbetor.R
import com.belbetor.awaitMain as await
import com.belbetor.features.authorization.loginActivity.LoginActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 79: when the server no longer supports this version, the login screen shows the blocking update sheet. */
@RunWith(RobolectricTestRunner::class)
class ForcedUpdateAuthTest {
    private val prefs = FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication())
    private val backend = BackendServer().start()

    @After
    fun forget() { com.belbetor.settleMain(); prefs.a.edit().clear().commit(); backend.stop() }

    @Test
    fun anUnsupportedVersionGetsTheBlockingUpdateSheet() {
        backend.state.data.getAsJsonObject("versions").addProperty("minSupported", "999.0.0")
        prefs.b("is_first_launch", false)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).create().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        val host = login.supportFragmentManager.findFragmentById(R.id.loginBaseLayoutNavHost) as NavHostFragment

        val sheet = await { host.childFragmentManager.findFragmentByTag("FORCED_UPDATE_DIALOG") as UpdateApkVersionSheet? }
        assertFalse(sheet.isCancelable)
        assertTrue(sheet.binding.updateAppVersionDownloadButton.isShown)
    }
}
