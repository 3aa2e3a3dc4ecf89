package com.belbetor.features.authorization.loginActivity

import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.belbetor.AppTest
import com.belbetor.R
import com.belbetor.awaitMain
import com.belbetor.commonUi.downtime.DowntimeActivity
import com.zoho.messenger.api.PEXLibrary
import com.zoho.messenger.api.WebSocketKeepAliveWorker
import com.zoho.salesiqembed.ZohoSalesIQ
import com.zoho.salesiqembed.android.tracking.UTS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job N: LoginActivity sets up the live-chat SDK when a screen of the app (not the launcher) opens it. */
class LoginActivityChatTest : AppTest() {

    @Before fun setUp() {
        ZohoSalesIQ.deInit(null); ZohoSalesIQ.setTheme(0); ZohoSalesIQ.syncThemeWithOS(true)
    }
    @After fun tearDown() { ZohoSalesIQ.deInit(null) }

    /** The login screen as the maintenance page's continue button opens it. */
    private fun loginFromMaintenancePage(): LoginActivity {
        val downtime = Robolectric.buildActivity(DowntimeActivity::class.java).setup().get()
        downtime.binding.continueButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return Robolectric.buildActivity(LoginActivity::class.java, shadowOf(downtime).nextStartedActivity).setup().get()
    }

    @Test
    fun loginOpenedFromTheMaintenancePageInitializesTheChatWithItsTheme() {
        ZohoSalesIQ.Launcher.visibilityMode = null // an earlier test of the fork may have set the chat up
        val login = loginFromMaintenancePage()
        assertEquals(login.application, ZohoSalesIQ.application)
        assertEquals(R.style.ba_supportTheme, ZohoSalesIQ.getStyleForCurrentThemeMode())
        assertFalse(ZohoSalesIQ.isThemeSyncedWithOS)
        assertEquals(ZohoSalesIQ.Launcher.VisibilityMode.NEVER, ZohoSalesIQ.Launcher.visibilityMode)
    }

    /** The SDK's init schedules its WorkManager workers (server canary, tracking and message sockets' keep-alives), and each runs. */
    @Test
    fun theChatsInitRunsTheSdksWorkers() {
        val tracked = UTS.getInstance().syncs + UTS.getInstance().listens
        val works = WorkManager.getInstance(loginFromMaintenancePage().application)
        val socket = PEXLibrary.getInstanceOrNull(ZohoSalesIQ.appKey)!!
        awaitMain {
            val ran = UTS.getInstance().syncs + UTS.getInstance().listens > tracked && socket.syncs + socket.listens > 0
            ran.takeIf { it && ZohoSalesIQ.WORKS.all { works.getWorkInfosForUniqueWork(it).get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED } }
        }
    }

    /** The message socket's keep-alive needs an open connection: after deInit closed it, the worker fails. */
    @Test
    fun theMessageSocketsKeepAliveFailsOnceTheChatIsClosed() {
        val works = WorkManager.getInstance(loginFromMaintenancePage().application)
        val connection = ZohoSalesIQ.appKey
        ZohoSalesIQ.deInit(null)
        val keepAlive = OneTimeWorkRequest.Builder(WebSocketKeepAliveWorker::class.java)
            .setInputData(workDataOf("connectionIdentifier" to connection)).build()
        works.enqueue(keepAlive)
        assertEquals(WorkInfo.State.FAILED, awaitMain { works.getWorkInfoById(keepAlive.id).get()?.state?.takeIf { it.isFinished } })
    }

    @Test
    fun loginOpenedByTheLauncherLeavesTheChatUninitialized() {
        com.belbetor.openLoginActivity()
        assertNull(ZohoSalesIQ.application)
    }
}
