package build

import android.app.Application
import android.content.pm.PackageManager

/** The app's package name and version, as the blocked-app rule checks them. */
class BuildInformation(application: Application) {
    val packageName: String = application.packageName

    val versionName: String? = try {
        application.packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
