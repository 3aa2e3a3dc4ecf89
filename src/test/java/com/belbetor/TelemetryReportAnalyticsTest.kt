package com.belbetor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Test
import telemetry.setup.Telemetry
import telemetry2.TelemetryService

/** The SDK's telemetry (telemetry part): started with Experience Analytics from the app's start, it counts the SDK's API calls that the start made and reports them when the app goes to the background. */
class TelemetryReportAnalyticsTest : AppTest() {

    @Test
    fun goingToTheBackgroundReportsTheApiCallsCounted() {
        // Android creates the manifest's providers as the process starts; Robolectric, when first asked for one
        org.robolectric.RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("com.belbetor.androidx-startup")!!.close()
        openLogin()
        val field = Telemetry::class.java.getDeclaredField("telemetryInstance").apply { isAccessible = true }
        val service = awaitMain { field.get(Telemetry) as TelemetryService? }
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        settleMain()
        // the manifest's startup provider started the process lifecycle with the app: the login screen resumed it
        assertEquals(Lifecycle.State.RESUMED, process.currentState)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        val report = awaitMain { service.lastReport }
        assertEquals(1, report.getJSONObject("api_calls").getInt("on_session_replay_link_change"))
        assertEquals("false", report.getJSONObject("properties").getString("in_app_active"))
    }
}
