package wrapper

import android.os.IBinder
import com.google.android.gms.dynamic.IObjectWrapper

/** Reads the object wrapper that a remote factory hands back as a binder. */
object ObjectWrapperStub {
    @JvmStatic
    fun asInterface(binder: IBinder?): IObjectWrapper? = binder?.let { IObjectWrapper.Stub.asInterface(it) }
}
