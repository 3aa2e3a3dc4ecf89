/*
 * Bundles the device info, optional Configuration2, dependency scanner, application and state
 * manager with a shared mutable HashMap cache and a logger tagged "StaticCollector".
 */
package app.state

import android.app.Application
import app.config.store.StateManager
import app.debuglog.Logger2
import app.network.detection.DeviceInfo
import config.Configuration2
import dependencies.DependenciesScanner

class ScanContext(
    val deviceInfo: DeviceInfo,
    val helper: Configuration2?,
    val dependenciesScanner: DependenciesScanner,
    val context: Application,
    val stateManager: StateManager
) {
    val cache: HashMap<Any, Any> = HashMap()
    val log: Logger2 = Logger2("StaticCollector")
}
