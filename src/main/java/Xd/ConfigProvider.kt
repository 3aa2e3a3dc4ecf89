package Xd

import C2.ResolveResult
import android.content.Context

/** Reads a module's flags: the local int flag and the remote flag value. */
interface ConfigReader {
    fun getIntFlag(context: Context, namespace: String, local: Boolean): Int

    fun getFlagValue(context: Context, namespace: String): Int
}

/** Decides which side's module to use from its flags. */
interface ConfigProvider {
    fun resolve(context: Context, namespace: String, flagProvider: ConfigReader): ResolveResult
}
