package com.belbetor.commonUi.downtime

import com.belbetor.awaitMain as await
import android.app.Activity
import android.widget.TextView
import backend.BackendServer
import com.belbetor.LauncherActivity
import com.belbetor.R
import com.belbetor.features.authorization.loginActivity.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 78: a global downtime (HTTP 519) takes the user from the login screen to the maintenance page. */
@RunWith(RobolectricTestRunner::class)
class DowntimeNetworkTest {
    private val backend = BackendServer().start()

    // The app's store outlives one test (FirebaseMessagingHolder keeps it): later tests start with a first launch again
    @After
    fun tearDown() {
        com.belbetor.settleMain()
        app.messaging.FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit().remove("is_first_launch").commit()
        backend.stop()
    }


    private fun follow(from: Activity): Activity {
        val intent = await { shadowOf(from).nextStartedActivity }
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    @Test
    fun http519AtLoginOpensTheMaintenancePageWhoseContinueGoesBackToLogin() {
        app.messaging.FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit().putBoolean("is_first_launch", false).commit()
        backend.state.downtime = true
        val login = follow(Robolectric.buildActivity(LauncherActivity::class.java).setup().get())
        val downtime = follow(login) as DowntimeActivity
        await { (downtime.findViewById<TextView>(R.id.downtimeTitleTv).text == "Maintenance").takeIf { it } }
        assertEquals("The service is being updated.", downtime.findViewById<TextView>(R.id.downtimeTextTv).text)

        backend.state.downtime = false
        downtime.findViewById<android.view.View>(R.id.continueButton).performClick()
        assertEquals(LoginActivity::class.java.name, await { shadowOf(downtime).nextStartedActivity }.component?.className)
    }
}
