/*
 * Creates a new FileStorage on each call; Telemetry caches one through lazy.
 */
package telemetry.setup

import app.util2.FileStorage

internal fun MetricsHolderFactory() = FileStorage()
