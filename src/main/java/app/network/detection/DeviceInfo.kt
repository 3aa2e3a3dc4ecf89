package app.network.detection

import android.app.Application
import android.content.Context
import android.provider.Settings
import app.debuglog.Logger2
import kotlin.math.roundToInt

/**
 * What the analytics SDK records of the device's screen: the height of the status bar, by which
 * window coordinates are moved up to give content coordinates; and what the legacy events'
 * metadata (app/heatmap/events/EventMetadata) reads of the device and the app.
 */
class DeviceInfo(val application: Application) {
    val statusBarHeight: Int
        get() {
            val resources = application.resources
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) resources.getDimensionPixelSize(id) else 0
        }

    /** The offset between window and content coordinates: the status bar's height. */
    val verticalOffset: Int
        get() = statusBarHeight

    val context: Context
        get() = application

    val logger = Logger2("DeviceInfo")

    val appInfo = AppInfo()

    /** The screen's width and height in pixels, and its density (pixels per dp). */
    val screenWidth: Int
        get() = application.resources.displayMetrics.widthPixels
    val screenHeight: Int
        get() = application.resources.displayMetrics.heightPixels
    val density: Float
        get() = application.resources.displayMetrics.density

    /** [pixels] in dp, rounded. */
    fun convert(pixels: Int): Int = (pixels / density).roundToInt()

    /** The device's Android id; null where the system gives none. */
    fun deviceId(): String? = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)

    fun packageName(): String = application.packageName

    /** The app's version name; null when the package manager doesn't know it. */
    fun appVersion(): String? =
        try {
            application.packageManager.getPackageInfo(application.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }

    inner class AppInfo {
        /** The app's label, as the launcher shows it. */
        fun appName(): String = application.applicationInfo.loadLabel(application.packageManager).toString()

        /** The app's label, version name and code, and package, as an error report (evreFen.ErrorReport) reads them. */
        fun getAppLabel(): String = appName()

        fun getVersionName(): String = appVersion().orEmpty()

        fun getVersionCode(): Long =
            try {
                application.packageManager.getPackageInfo(application.packageName, 0).longVersionCode
            } catch (e: Exception) {
                0L
            }

        fun getPackageName2(): String = packageName()
    }
}
