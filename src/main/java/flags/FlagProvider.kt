package flags

import android.content.Context
import com.google.android.gms.dynamite.DynamiteModule

/** Tells the versions of a dynamically loaded module: the remote one, and the local one. */
interface FlagProvider {
    fun getIntFlag(context: Context?, key: String?, flag: Boolean): Int
    fun getFlagValue(context: Context?, key: String?): Int
}

/** Module versions through Play services' dynamite modules. */
object FlagHelpers {
    /** The version that Play services offers of module [key]; 0 when there is none. */
    @JvmStatic
    fun readIntFlag(context: Context?, key: String?, flag: Boolean): Int =
        DynamiteModule.getRemoteVersion(context!!, key!!)

    /** The version of module [key] bundled with the app; 0 when there is none. */
    @JvmStatic
    fun readFlag(context: Context?, key: String?): Int =
        DynamiteModule.getLocalVersion(context!!, key!!)
}
