package com.belbetor.api.retrofit

import com.belbetor.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import sentryhost.SentryServer

/** Sentry: the manifest's init provider starts it with the DSN setting; a failed request (500) is captured and sent. */
class SentryCaptureTelemetryTest : com.belbetor.AppTest() {
    @Test
    fun aFailedLoginRequestReachesTheSentryStandInAsAnEvent() {
        val sentry = SentryServer(RuntimeEnvironment.getApplication().getString(R.string.sentry_dsn)).start()
        try {
            // Android creates the manifest's providers as the process starts (the higher initOrder first); Robolectric, when first asked for one
            for (provider in listOf("SentryPerformanceProvider", "SentryInitProvider"))
                RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("com.belbetor.$provider")!!.close()
            val (_, _, auth) = com.belbetor.openLogin()
            backend.state.failing.add("WS:login")
            com.belbetor.submitLogin(auth, "demo", "Demo1234!")
            // (other requests of the start that the stand-in refuses, 4xx, are captured too)
            val event = com.belbetor.awaitMain { synchronized(sentry.items) { sentry.items.firstOrNull { it.first == "event" && "status code: 500" in it.second } } }
            assertTrue(event.second, "WebsiteService" in event.second)
        } finally {
            // as the init provider's shutdown does: later tests of the fork run without Sentry
            io.sentry.Sentry.close(); sentry.stop()
        }
    }
}
