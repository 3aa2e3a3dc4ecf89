package app.dalmevia

import android.os.Looper
import android.view.View
import com.belbetor.R
import com.belbetor.awaitMain as await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 14: the login screen's legal footer opens the legal pop-up with the static host's licence texts. */
class LegalFooterAuthTest : com.belbetor.AppTest() {
    @Test
    fun theFooterShowsTheLicenceTexts() {
        val (_, _, auth) = com.belbetor.openLogin()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the footer drops taps within 2 s of the screen's start
        auth.requireView().findViewById<View>(R.id.auth_legal_footer).performClick()
        val popUp = await { auth.childFragmentManager.findFragmentByTag("auth_footer_legal_dialog") as DalmeViaFragment? }
        await { popUp.binding.titleText.text.takeIf { it.isNotEmpty() } }
        assertEquals("Licence", popUp.binding.titleText.text.toString())
        assertEquals("Play responsibly. 18+", popUp.binding.footerText.text.toString())
    }
}
