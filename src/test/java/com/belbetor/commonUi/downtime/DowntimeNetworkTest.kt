package com.belbetor.commonUi.downtime

import com.belbetor.awaitMain as await
import android.app.Activity
import android.widget.TextView
import com.belbetor.R
import com.belbetor.features.authorization.loginActivity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 78: a global downtime (HTTP 519) takes the user from the login screen to the maintenance page. */
class DowntimeNetworkTest : com.belbetor.AppTest() {
    private fun follow(from: Activity): Activity {
        val intent = await { shadowOf(from).nextStartedActivity }
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    @Test
    fun http519AtLoginOpensTheMaintenancePageWhoseContinueGoesBackToLogin() {
        // The login screen listens for a downtime once it is up (its subscription is made on an IO thread): the login's
        // own request then meets the downtime.
        val (login, _, auth) = com.belbetor.openLogin()
        backend.state.downtime = true
        com.belbetor.submitLogin(auth, "demo", "Demo1234!")
        val downtime = follow(login) as DowntimeActivity
        await { (downtime.findViewById<TextView>(R.id.downtimeTitleTv).text == "Maintenance").takeIf { it } }
        assertEquals("The service is being updated.", downtime.findViewById<TextView>(R.id.downtimeTextTv).text)
        // Its link button, with the details' button text, opens the details' link in the in-app browser (nothing registered the button's listener)
        assertEquals("More details", downtime.findViewById<TextView>(R.id.downtimeLinkBtn).text.toString())
        downtime.findViewById<android.view.View>(R.id.downtimeLinkBtn).performClick()
        assertEquals(backend.url + "/pages/maintenance/", await { shadowOf(downtime).nextStartedActivity }.getStringExtra("url"))

        backend.state.downtime = false
        downtime.findViewById<android.view.View>(R.id.continueButton).performClick()
        assertEquals(LoginActivity::class.java.name, await { shadowOf(downtime).nextStartedActivity }.component?.className)
    }
}
