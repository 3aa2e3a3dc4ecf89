package telemetry.setup

import app.messaging.util.MessagingUtils
import app.state.ScanContext
import classloading.ClassLoaderProvider

/**
 * Reads Telemetry.application, so it must run only after init has set it.
 */
internal fun ReporterFactory() = ScanContext(
    Telemetry.services.deviceInfo,
    Telemetry.services.configuration,
    ClassLoaderProvider(Telemetry.application.classLoader),
    Telemetry.application,
    MessagingUtils.stateManager,
)
