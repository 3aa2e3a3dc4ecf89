package evreFen

import android.os.Build
import app.network.detection.DeviceInfo
import app.services2.AppServices
import config.Configuration2

/** The app's version code, as an error report reads it from the SDK's configuration. */
internal fun Configuration2.versionCode(): Int? =
    AppServices.instance?.application?.appInfo?.getVersionCode()?.toInt()

/** The device's maker and model and the app's current locale, as an error report reads them. */
internal fun DeviceInfo.manufacturer(): String = Build.MANUFACTURER

internal fun DeviceInfo.model(): String = Build.MODEL

internal fun DeviceInfo.locale(): String = application.resources.configuration.locales[0].toString()
