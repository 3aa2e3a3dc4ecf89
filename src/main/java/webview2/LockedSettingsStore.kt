/*
 * Keeps a map of counts behind a fair lock. updateSettings first bumps the null-key count under
 * the lock. It then passes a non-null state and the date to the shared settings-expiry handler,
 * or, with a null state, calls the callback, if given, with false.
 */
package webview2

import analytics.events.SdkState
import android.webkit.ValueCallback
import lazyinit.lazyValue
import shared.SharedLibraries
import java.util.Date
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class LockedSettingsStore {
    val lock: ReentrantLock = ReentrantLock(true)

    val counts: MutableMap<Any?, Int> = LinkedHashMap()

    fun <R> runLocked(body: Function0<R>): R = lock.withLock { body() }

    companion object {
        val INIT_FLAG: Int

        init {
            INIT_FLAG = 0
            lazyValue(SingletonSuppliers.MAIN_HANDLER)
        }
    }

    fun updateSettings(sdkState: SdkState?, date: Date, callback: ValueCallback<Boolean>?) {
        runLocked(MapSnapshotAction(this, 0))
        if (sdkState != null) {
            SharedLibraries.handleSettingsExpiry(sdkState, date)

            throw NullPointerException()
        }
        callback?.onReceiveValue(false)
    }
}
