package mainthread

import android.os.Handler
import android.os.Looper

/** The main thread's handler, made on first use (a Lazy<Handler>), that drawables schedule their frames on. */
object MainThreadHandler {
    @JvmField
    val handler: Any = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }
}
