/*
 * Gathers, only on first read, what analytics needs about the host app, the device and this SDK.
 * appInfo queries the package manager with fallbacks, deviceInfo fills a DeviceInfo proto field by
 * field, and sdkInfo delegates to CoreSdkInfoSupplier. Each is Lazy, so it is computed at most
 * once per instance and then reused.
 */
package app.runtime

import analytics.proto.DeviceType
import android.content.Context
import android.os.Build
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsCommonProtos$DeviceInfo` as DeviceInfo

class SdkContext(val appContext: Context) {
    @JvmField
    val appInfo: Lazy<ApplicationInfo2> = lazy {
        val packageManager = appContext.packageManager
        val applicationInfo = appContext.applicationInfo
        val packageName = appContext.packageName
        
        // API 33 and above need the PackageInfoFlags overload. Any failure leaves packageInfo
        // null, which later gives version "unknown" and code 0.
        val packageInfo = runCatching {
            if (Build.VERSION.SDK_INT >= 33) {
                packageManager.getPackageInfo(packageName, android.content.pm.PackageManager.PackageInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION")
                packageManager.getPackageInfo(packageName, 0)
            }
        }.getOrNull()

        val rawLabel = runCatching { packageManager.getApplicationLabel(applicationInfo).toString() }.getOrNull()

        // A blank label falls back to the application class name, then to the package name.
        // compileSdkVersion exists only from API 31, so older devices report 0.
        ApplicationInfo2(
            appName = rawLabel?.takeIf { it.isNotBlank() } ?: (applicationInfo.name ?: packageName),
            packageName = packageName,
            versionString = packageInfo?.versionName?.takeIf { it.isNotBlank() } ?: "unknown",
            versionCode = packageInfo?.longVersionCode ?: 0L,
            applicationId = packageName,
            minSdkVersion = applicationInfo.minSdkVersion,
            targetSdkVersion = applicationInfo.targetSdkVersion,
            compileSdkVersion = if (Build.VERSION.SDK_INT >= 31) applicationInfo.compileSdkVersion else 0,
            kotlinVersion = "2.2.0"
        )
    }

    fun getAppInfo(): ApplicationInfo2 = appInfo.value

    val deviceInfo: Lazy<DeviceInfo> = lazy {
        val builder = DeviceInfo.newBuilder()

        // Model
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Strips a leading manufacturer from the model and capitalizes the rest. Manufacturer
        // "Maker" with model "maker tab 5" gives "Tab 5", while a model equal to the manufacturer
        // stays whole, and a missing value gives an empty string.
        val deviceModelString = if (model.isNullOrEmpty() || manufacturer.isNullOrEmpty()) {
            ""
        } else if (model.startsWith(manufacturer, ignoreCase = true) && model.length > manufacturer.length) {
            val remainder = model.substring(manufacturer.length).trimStart()
            remainder.replaceFirstChar { it.uppercase() }
        } else {
            model.replaceFirstChar { it.uppercase() }
        }
        // Every field write calls builder.edit() before passing builder.message to a DeviceInfo
        // apply helper.
        builder.edit(); DeviceInfo.applyModel(builder.message, deviceModelString)

        // Platform
        val platformString = "Android ${Build.VERSION.RELEASE}"
        builder.edit(); DeviceInfo.applyPlatform(builder.message, platformString)

        // Manufacturer
        val mfr = Build.MANUFACTURER
        builder.edit(); DeviceInfo.applyManufacturerFromBuild(builder.message)

        // Type
        val pm = appContext.packageManager
        val isArcDevice = pm.hasSystemFeature("org.chromium.arc") || 
                pm.hasSystemFeature("org.chromium.arc.device_management")
        val smallestWidthDp = appContext.resources.configuration.smallestScreenWidthDp

        // The first match wins, so a watch or TV feature outranks screen width, and an ARC device
        // counts as desktop even with a tablet-sized screen. A width of 0, the undefined value,
        // gives unknown.
        val type = when {
            pm.hasSystemFeature("android.hardware.type.watch") -> DeviceType.DEVICE_TYPE_WATCH
            pm.hasSystemFeature("android.hardware.type.television") || pm.hasSystemFeature("android.software.leanback") -> DeviceType.DEVICE_TYPE_TV
            isArcDevice -> DeviceType.DEVICE_TYPE_DESKTOP
            pm.hasSystemFeature("android.hardware.type.automotive") -> DeviceType.DEVICE_TYPE_AUTOMOTIVE
            smallestWidthDp >= 600 -> DeviceType.DEVICE_TYPE_TABLET
            smallestWidthDp > 0 -> DeviceType.DEVICE_TYPE_MOBILE
            else -> DeviceType.DEVICE_TYPE_UNKNOWN_UNSPECIFIED
        }
        builder.edit(); DeviceInfo.applyType(builder.message, type)

        builder.build()
    }
    val sdkInfo: Lazy<SdkLibraryInfo> = lazy(CoreSdkInfoSupplier.instance)
}
