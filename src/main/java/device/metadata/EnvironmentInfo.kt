/*
 * Builds protobuf descriptions of the host app, this library and the device, caching each one in a
 * nullable field on first request and returning the cached object afterwards. Device info reuses
 * the library's platform string, so asking for it also fills the library cache. Device type comes
 * from Chrome OS ARC feature detection, or otherwise from a string resource.
 */
package device.metadata

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import com.belbetor.R
import app.track.DeviceType
import io.heap.core.common.proto.CommonProtos.ApplicationInfo
import io.heap.core.common.proto.CommonProtos.DeviceInfo
import io.heap.core.common.proto.CommonProtos.LibraryInfo

class EnvironmentInfo(private val context: Context) {
    private var libraryInfo: LibraryInfo? = null
    private var applicationInfo: ApplicationInfo? = null
    private var deviceInfo: DeviceInfo? = null

    /**
     * Computed once at construction; true when the package manager reports either ARC feature.
     */
    val isArcDevice: Boolean =
        (
            context.packageManager.hasSystemFeature(ARC_DEVICE_FEATURE) ||
                context.packageManager.hasSystemFeature(
                    ARC_DEVICE_MANAGEMENT_FEATURE,
                )
            )

    fun getApplicationInfo(): ApplicationInfo {
        if (applicationInfo == null) {
            val ai = context.applicationInfo
            val pm = context.packageManager
            val appName = pm.getApplicationLabel(ai)
            // Stays "unknown" when the package lookup throws or the package has no version name.
            var appVersion = "unknown"
            try {
                val pi = pm.getPackageInfo(ai.packageName, 0)
                if (pi.versionName != null) appVersion = pi.versionName
            } catch (ignored: PackageManager.NameNotFoundException) {
            }
            applicationInfo = ApplicationInfo.newBuilder()
                .setName(appName.toString())
                .setIdentifier(ai.packageName)
                .setVersionString(appVersion)
                .build()
        }
        // Safe to assert non-null because the branch above always assigns the field when it was
        // null.
        return applicationInfo!!
    }

    fun getLibraryInfo(): LibraryInfo {
        if (libraryInfo == null) {
            libraryInfo = LibraryInfo.newBuilder()
                .setName("android_core")
                .setPlatform("Android " + Build.VERSION.RELEASE)
                .setVersion("0.9.3")
                .build()
        }
        return libraryInfo!!
    }

    fun getDeviceInfo(): DeviceInfo {
        if (deviceInfo == null) {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

            // Uses the network operator name only when the SIM operator name is null; both are
            // null when there is no telephony service.
            val carrier =
                telephonyManager?.simOperatorName ?: telephonyManager?.networkOperatorName
            deviceInfo = DeviceInfo.newBuilder().apply {
                // Copies the platform from library info, so both messages carry the same "Android
                // <release>" string.
                setPlatform(getLibraryInfo().platform)
                // Model and carrier are set only when non-null, because generated protobuf setters
                // reject null arguments.
                Build.MODEL?.let { setModel(it) }
                carrier?.let { setCarrier(it) }
                // Apps running under ARC are reported as desktop
                val defaultDeviceType = if (isArcDevice) {
                    DeviceType.DEVICE_TYPE_DESKTOP
                } else {
                    // Unmatched resource values fall through to the unspecified type rather than
                    // failing.
                    when (context.getString(R.string.device_type)) {
                        "mobile" -> DeviceType.DEVICE_TYPE_MOBILE
                        "tablet" -> DeviceType.DEVICE_TYPE_TABLET
                        "tv" -> DeviceType.DEVICE_TYPE_TV
                        "watch" -> DeviceType.DEVICE_TYPE_WATCH
                        "automotive" -> DeviceType.DEVICE_TYPE_AUTOMOTIVE
                        else -> DeviceType.DEVICE_TYPE_UNKNOWN_UNSPECIFIED
                    }
                }
                setType(defaultDeviceType)
            }.build()
        }
        return deviceInfo!!
    }

    companion object {
        private const val ARC_DEVICE_FEATURE = "org.chromium.arc"
        private const val ARC_DEVICE_MANAGEMENT_FEATURE = "org.chromium.arc.device_management"
    }
}
