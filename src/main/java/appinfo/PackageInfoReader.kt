package appinfo

import android.content.Context
import android.content.pm.PackageInfo

/** Reads the package manager of [e]'s application. */
class PackageInfoReader(@JvmField val e: Context) {
    /** The package info of [packageName], read with [flags]. */
    fun f(flags: Int, packageName: String): PackageInfo = e.packageManager.getPackageInfo(packageName, flags)

    companion object {
        @JvmStatic
        fun a(context: Context): PackageInfoReader = PackageInfoReader(context)
    }
}
