package app.telemetry.state

import android.content.Context
import android.net.ConnectivityManager

/** Tells the uploader whether a network is there: the context and its connectivity service, looked up on first use. */
class NetworkTypeDetector(val context: Context, val kind: Int) {
    val connectivityManager: Lazy<ConnectivityManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        context.getSystemService(ConnectivityManager::class.java)
    }
    /** The legacy heap-state files that the SDK state store migrates. */
    val legacyHeapState: storage.HeapStateCleaner by lazy { storage.HeapStateCleaner(context) }
}
