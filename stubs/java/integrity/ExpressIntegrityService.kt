// Stand-in for the device-integrity service's binder interfaces (standard and express), their
// remote proxies and the express stub's id, which CallbackHub and LocationManagerHelper turn a
// bound service's binder into; the service can't be had here.
package integrity

import android.os.IBinder
import android.os.IInterface

/** The express-integrity service as a binder interface. */
interface ExpressIntegrityService : IInterface

/** A remote express-integrity service: calls go to [remote] under [descriptor]. */
class ExpressIntegrityServiceProxy(
    private val remote: IBinder,
    val descriptor: String,
    val transactionCode: Int,
) : ExpressIntegrityService {
    override fun asBinder(): IBinder = remote
}

/** The service stub's side: its id. */
object ExpressIntegrityServiceStub {
    @JvmField
    val stubId = 0
}

/** The integrity service as a binder interface. */
interface IntegrityService : IInterface

/** A remote integrity service: calls go to [remote] under [descriptor]. */
class IntegrityServiceProxy(
    private val remote: IBinder,
    val descriptor: String,
    val transactionCode: Int,
) : IntegrityService {
    override fun asBinder(): IBinder = remote
}
