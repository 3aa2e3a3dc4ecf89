package client

import android.content.Context

/** The one client that all callers share, made from the application context. */
class SharedClient(val context: Context, val kind: Int) {
    companion object {
        @JvmField
        var instance: SharedClient? = null
    }
}
