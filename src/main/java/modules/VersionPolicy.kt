package modules

import android.content.Context
import common.SelectionResult

/** Tells the versions of a module: the one installed locally and the one the remote side offers. */
interface VersionSource {
    fun getLocalVersion(context: Context, id: String?): Int
    fun getRemoteVersion(context: Context, id: String?, forceStaging: Boolean): Int
}

/** Chooses which copy of a module to load. */
interface VersionPolicy {
    fun selectModule(context: Context, id: String?, source: VersionSource): SelectionResult
}
