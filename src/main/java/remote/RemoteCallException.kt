package remote

import android.os.RemoteException

/** A failed call to a remote service, unchecked. */
class RemoteCallException(cause: RemoteException) : RuntimeException(cause)
