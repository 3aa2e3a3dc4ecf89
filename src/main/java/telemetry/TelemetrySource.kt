package telemetry

import analytics.events.PaConfig
import android.app.Application
import app.pageview.Pageview
import com.solraren.android.api.bridge.telemetry.TelemetryInterface
import host.HostActivity
import io.heap.core.api.plugin.contract.Source
import java.util.Date
import logging.ErrorLogger

/**
 * Only recording start does any work here; every other hook is a no-op, and the pageview hooks
 * always return null.
 */
class TelemetrySource(@JvmField val application: Application) : Source {
    override val name: String
        get() = "telemetry"

    /**
     * Each call builds a new TelemetryInterface through its no-argument constructor and hands it
     * the application.
     */
    override suspend fun onStartRecording(paConfig: PaConfig) {
        try {
            // Looked up reflectively so a missing telemetry bridge is only logged
            TelemetryInterface::class.java
                .getDeclaredMethod("notifyPAisStarted", Application::class.java)
                .invoke(TelemetryInterface::class.java.getDeclaredConstructor().newInstance(), application)
        } catch (e: Throwable) {
            // Catching Throwable also covers a missing bridge class, so starting recording never
            // fails because of telemetry.
            ErrorLogger.log("TelemetryInterface not present. Ignoring attempt to send telemetry data.", "telemetry", e)
        }
    }

    override suspend fun onStopRecording() {
        return
    }

    override suspend fun onApplicationForegrounded(date: Date) {
        // not implemented in this source
    }

    override suspend fun onActivityForegrounded(activity: HostActivity, date: Date) {
        // not implemented in this source
    }

    override suspend fun onApplicationBackgrounded(date: Date) {
        // not implemented in this source
    }

    override suspend fun onSessionStart(sessionId: String, date: Date, isReadOnly: Boolean) {
        // not implemented in this source
    }

    override suspend fun activePageview(sessionId: String, date: Date): Pageview? {
        // not implemented in this source
        return null
    }

    override suspend fun reissuePageview(pageview: Pageview, sessionId: String, date: Date): Pageview? {
        // not implemented in this source
        return null
    }
}
