package delegates

import android.os.IBinder
import binder.BaseProxy

/** The calling side of a [PolylineDelegate]: `maps.model.options.PolylineProxy` sends its calls through it. */
class PolylineDelegateProxy(remote: IBinder) : BaseProxy(remote, DESCRIPTOR), PolylineDelegate {
    companion object {
        const val DESCRIPTOR = "com.google.android.gms.maps.model.internal.IPolylineDelegate"
    }
}
