package location

import android.os.IBinder
import binder.RemoteProxy

/** The proxy of the location manager service's binder; the kind names the service's interface. */
class DialogButtonListener(remote: IBinder, descriptor: String, @JvmField val kind: Int) : RemoteProxy(remote, descriptor)
