/*
 * A single shared instance returns a new SdkLibraryInfo on each call with fixed name, version and
 * build number, where only the platform text comes from the device's release.
 */
package app.runtime

import android.os.Build

class CoreSdkInfoSupplier private constructor() : Function0<SdkLibraryInfo> {
    companion object {
        val instance: CoreSdkInfoSupplier = CoreSdkInfoSupplier()
    }

    override fun invoke(): SdkLibraryInfo {
        return SdkLibraryInfo(
            name = "android_core",
            version = "0.2.1",
            platform = "Android ${Build.VERSION.RELEASE}",
            buildNumber = 1000201,
        )
    }
}
