package remote

import android.os.RemoteException

/** A remote call's failure, rethrown unchecked. */
class RemoteFailure(cause: RemoteException) : RuntimeException(cause)
