/*
 * Logs in to an account whose tel property is empty. It checks that the host shows the
 * mobile-number-needed regulation dialog with its title, and that the login screen starts no other
 * activity.
 */
package app.regulations

import android.os.Looper
import app.binding.slot.SlotItemBinding
import com.belbetor.R
import com.belbetor.awaitMain as await
import com.google.android.material.textview.MaterialTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 7: a login whose account has no mobile number meets the stand-in's mandatory regulation and gets the "phone needed" dialog, not home. */
class RegulationDialogsAuthTest : com.belbetor.AppTest() {
    @Test
    fun anAccountWithoutAMobileGetsThePhoneNeededDialog() {
        backend.state.account("demo")!!.addProperty("tel", "")
        com.belbetor.prefs.c(1001, "old_user_id")
        val (login, host, auth) = com.belbetor.openLogin()
        com.belbetor.submitLogin(auth, "demo", "Demo1234!")
        val dialog = await { host.childFragmentManager.findFragmentByTag("REGULATION_DIALOG_MOBILE_NUM_NEEDED") as RegulationsDialogFragment? }
        // The title sits in the header's primary view. awaitMain keeps polling while any step of
        // this chain is null.
        val title = await { ((dialog.binding.base.header as SlotItemBinding).primaryView as MaterialTextView?)?.text?.toString() }
        assertEquals(login.getString(R.string.phone_needed), title)
        // No started activity means the login did not go on to another screen.
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
