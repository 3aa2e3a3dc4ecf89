package binder

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/** The calling side of a remote binder interface: each call's data starts with the interface token. */
open class RemoteProxy(@JvmField val remote: IBinder, @JvmField val descriptor: String) : IInterface {
    override fun asBinder(): IBinder = remote

    fun obtainData(): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken(descriptor)
        return data
    }

    /** Sends the call and waits for its reply, rethrowing an exception the remote side wrote. */
    fun sendTransaction(data: Parcel, code: Int) {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
