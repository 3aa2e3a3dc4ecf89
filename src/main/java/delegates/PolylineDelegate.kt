package delegates

import android.os.IInterface

/** The map service's polyline, as a remote interface ([PolylineDelegateProxy] calls it). */
interface PolylineDelegate : IInterface
