package app.regulations

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.binding.slot.SlotItemBinding
import app.messaging.FirebaseMessagingHolder
import backend.BackendServer
import com.belbetor.LauncherActivity
import com.belbetor.R
import com.belbetor.awaitMain as await
import com.belbetor.features.authorization.login.AuthFragment
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.google.android.material.textview.MaterialTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 7: a login whose account has no mobile number meets the stand-in's mandatory regulation and gets the "phone needed" dialog, not home. */
@RunWith(RobolectricTestRunner::class)
class RegulationDialogsAuthTest {
    private val prefs = FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication())
    private val backend = BackendServer().start()

    @After
    fun forget() { com.belbetor.settleMain(); prefs.a.edit().clear().commit(); backend.stop() }

    @Test
    fun anAccountWithoutAMobileGetsThePhoneNeededDialog() {
        backend.state.account("demo")!!.addProperty("tel", "")
        prefs.b("is_first_launch", false)
        prefs.c(1001, "old_user_id")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).create().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        val host = login.supportFragmentManager.findFragmentById(R.id.loginBaseLayoutNavHost) as NavHostFragment
        val auth = host.childFragmentManager.primaryNavigationFragment as AuthFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        auth.binding.emailLayout.editText!!.setText("demo")
        auth.binding.passwordLayout.editText!!.setText("Demo1234!")
        auth.binding.uSubmit.root.performClick()
        val dialog = await { host.childFragmentManager.findFragmentByTag("REGULATION_DIALOG_MOBILE_NUM_NEEDED") as RegulationsDialogFragment? }
        val title = await { ((dialog.binding.base.header as SlotItemBinding).primaryView as MaterialTextView?)?.text?.toString() }
        assertEquals(login.getString(R.string.phone_needed), title)
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
