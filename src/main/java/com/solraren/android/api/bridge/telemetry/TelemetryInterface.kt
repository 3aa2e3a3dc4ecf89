package com.solraren.android.api.bridge.telemetry

import android.app.Application
import telemetry.setup.Telemetry

/**
 * The telemetry bridge that the telemetry source looks up when product analytics starts
 * recording: it starts the SDK's telemetry for the application (only the first start counts,
 * see [Telemetry.init]).
 */
class TelemetryInterface {
    fun notifyPAisStarted(application: Application) {
        Telemetry.init(application)
    }
}
