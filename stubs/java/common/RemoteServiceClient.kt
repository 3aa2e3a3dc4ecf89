// Stand-in: Play services' client for a bound Google service (the service is found by its start
// action and descriptor, and its binder wrapped by createServiceInterface). The services can't be
// reached here, so the client never connects and getService() fails.
package common

import android.content.Context
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import app.dialog.NamedVersion
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.ClientSettings
import gmsapi.ConnectedClient

abstract class RemoteServiceClient(
    @JvmField val context: Context,
    @JvmField val looper: Looper,
    @JvmField val serviceId: Int,
    @JvmField val settings: ClientSettings?,
    @JvmField val connectionListener: ConnectionCallbacks?,
    @JvmField val failureListener: OnConnectionFailedListener?,
) : ConnectedClient {
    private var service: IInterface? = null

    open fun usesClientTelemetry(): Boolean = false

    open fun getMinApkVersion(): Int = 0

    abstract fun createServiceInterface(binder: IBinder?): IInterface?

    open fun getApiFeatures(): Array<NamedVersion> = emptyArray()

    abstract fun getServiceDescriptor(): String

    abstract fun getStartServiceAction(): String

    /** The features the connected service offers; null until it connects. */
    open fun getAvailableFeatures(): Array<NamedVersion>? = null

    fun getService(): IInterface = service ?: throw IllegalStateException("${getServiceDescriptor()} is not connected")

    open fun onConnectionSuspended(cause: Int) {
        service = null
        connectionListener?.onConnectionSuspended(cause)
    }
}
