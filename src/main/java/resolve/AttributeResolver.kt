package resolve

import android.content.Context
import config.SourceConfig

/** Tells the local and the remote version of the module named by a key. */
interface AttributeSource {
    fun getLocalVersion(context: Context, key: String): Int
    fun getRemoteVersion(context: Context, key: String, forceStaging: Boolean): Int
}

/** Chooses between the local and the remote version of a module. */
interface AttributeResolver {
    fun resolveAttributes(context: Context, key: String, defTag: AttributeSource): SourceConfig
}
