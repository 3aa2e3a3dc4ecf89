package modules

import android.content.Context

/** An optional part of the analytics SDK (Compose support): attached at start, its caches cleared on demand. */
interface FeatureModule {
    fun onAttach(context: Context)

    fun clearCache(context: Context)
}
