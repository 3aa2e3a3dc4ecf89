package maps

import android.os.IBinder
import android.os.Parcel

/**
 * The map service's camera-update factory as a binder: [obtainData] starts a request with the
 * interface token, [transact] sends it under a call code and gives the reply (its exception read).
 */
class CameraUpdateFactoryProxy(private val remote: IBinder, private val descriptor: String) {

    fun obtainData(): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken(descriptor)
        return data
    }

    fun transact(data: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } catch (e: Exception) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
        return reply
    }
}
