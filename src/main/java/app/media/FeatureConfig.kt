package app.media

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** The (empty) settings object that a kind-9 tagged adapter holds. */
class FeatureConfig {
    companion object {
        /** The measurement setting for how long a recorded screen stays current: 30 minutes unless set. */
        @JvmField
        val screenSessionTimeout: Any = 1_800_000L

        /** The app's version code, or -1 when the package can't be read. */
        @JvmStatic
        fun versionCode(context: Context): Int = runCatching {
            PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
        }.getOrDefault(-1)
    }
}
