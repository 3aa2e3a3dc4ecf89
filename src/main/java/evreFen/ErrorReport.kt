/*
 * Serializable error report that combines level, stack trace, context, log entry and origin with
 * app and device facts read once at construction. When AppServices.instance is null, every string
 * field except platform stays empty, appVersionCode is null, and timestamp is still set to the
 * current time in milliseconds.
 */
package evreFen

import android.os.Build
import app.services2.AppServices
import kotlinx.serialization.Serializable

@Serializable
class ErrorReport(
    val level: LogLevel? = null,
    val stacktrace: String = "",
    val context: ErrorContext? = null,
    val entry: LogError? = null,
    val origin: ErrorOrigin? = null
) {
    val appVersionCode: Int? = AppServices.instance?.analytics?.versionCode()
    var appName = ""
    var sdkVersion = ""
    val timestamp: Long?
    var deviceInfo = ""
    val platform = "android"
    var locale = ""
    var osApiLevel = ""
    var region = ""
    var sdkBuild = ""
    var operator = ""
    var connectionType = ""
    init {
        val app = AppServices.instance
        if (app != null) {
            val pkgManager = app.application.appInfo
            appName = pkgManager.getAppLabel()
            // operator, connectionType and region take the version name, version code and package
            // name from the app info object, in that order.
            operator = pkgManager.getVersionName()
            connectionType = pkgManager.getVersionCode().toString()
            region = pkgManager.getPackageName2()
            sdkVersion = "4.51.2"
            sdkBuild = 1045102.toString()
            val system = app.application
            deviceInfo = "${system.manufacturer()} ${system.model()}"
            locale = system.locale()
            osApiLevel = Build.VERSION.SDK_INT.toString()
        }
        timestamp = System.currentTimeMillis()
    }
}
