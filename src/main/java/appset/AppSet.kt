package appset

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import tasks.TaskCompletion

/** A client bound to the app-set id service. */
interface AppSetClient {
    fun getService(): AppSetServiceProxy
}

/** The bound app-set id service's binder. */
class AppSetServiceProxy(val remote: IBinder)

/**
 * The callback binder the app-set id service answers on: the answer (code 1) completes the task
 * with the parcel's id, or with null when none was sent.
 */
class AppSetCallback(private val source: TaskCompletion) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != 1) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(DESCRIPTOR)
        val id = if (data.dataAvail() > 0) data.readString() else null
        source.trySetResult(id)
        return true
    }

    companion object {
        const val DESCRIPTOR = "com.google.android.gms.appset.internal.IAppSetIdCallback"
    }
}
