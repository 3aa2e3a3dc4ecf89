package service

import android.os.IBinder

/** A client bound to a remote service. */
interface ServiceClient {
    fun getService(): ServiceProxy
}

/** The bound service's binder and the interface descriptor its calls carry. */
class ServiceProxy(val remote: IBinder, val descriptor: String)
