package locationapi

import android.os.IInterface

/** The location service's listener binder interface ("com.google.android.gms.location.ILocationListener"). */
interface LocationListenerBinder : IInterface
