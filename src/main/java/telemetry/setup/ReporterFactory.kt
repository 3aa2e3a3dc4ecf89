/*
 * Builds a ScanContext from Telemetry's services, the application's class loader and the messaging
 * state manager; Telemetry.init must have set application first.
 */
package telemetry.setup

import app.messaging.util.MessagingUtils
import app.state.ScanContext
import classloading.ClassLoaderProvider

internal fun ReporterFactory() = ScanContext(
    Telemetry.services.application,
    Telemetry.services.analytics,
    ClassLoaderProvider(Telemetry.application.classLoader),
    Telemetry.application,
    MessagingUtils.stateManager,
)
