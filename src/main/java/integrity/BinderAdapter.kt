package integrity

import android.os.IBinder

/** Turns a service binder into the service's interface (null for a null binder). */
interface BinderAdapter {
    fun asIntegrityService(binder: IBinder?): Any?
}
