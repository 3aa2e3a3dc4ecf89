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
        openLogin()
        val field = Telemetry::class.java.getDeclaredField("telemetryInstance").apply { isAccessible = true }
        val service = awaitMain { field.get(Telemetry) as TelemetryService? }
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        settleMain()
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        val report = awaitMain { service.lastReport }
        assertEquals(1, report.getJSONObject("api_calls").getInt("on_session_replay_link_change"))
        assertEquals("false", report.getJSONObject("properties").getString("in_app_active"))
    }
}
