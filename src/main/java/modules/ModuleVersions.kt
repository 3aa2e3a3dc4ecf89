package modules

import android.content.Context
import selection.ModuleSelection

/** A module's versions: the one in the app and the one the device can load. */
interface ModuleVersions {
    fun getLocalVersion(context: Context, moduleId: String): Int

    fun getRemoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int
}

/** Picks which copy of a module to load. */
interface ModuleVersionPolicy {
    fun checkPermission(context: Context, s: String, checker: ModuleVersions): ModuleSelection
}
