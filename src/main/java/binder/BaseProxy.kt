package binder

import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException

/**
 * A remote interface's calling side in the form the maps delegates' proxies use: [obtainParcel] starts
 * a call with the interface token, [transact] sends one whose reply holds no value, and
 * [transactAndReadException] hands back the reply for the caller to read and recycle.
 */
open class BaseProxy(remote: IBinder, descriptor: String) : RemoteProxy(remote, descriptor) {
    fun obtainParcel(): Parcel = obtainData()

    @Throws(RemoteException::class)
    fun transact(data: Parcel, code: Int) = sendTransaction(data, code)

    /** Sends the call; an exception the remote side wrote is rethrown and the reply recycled. */
    @Throws(RemoteException::class)
    fun transactAndReadException(data: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
            return reply
        } catch (e: Exception) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
    }
}
