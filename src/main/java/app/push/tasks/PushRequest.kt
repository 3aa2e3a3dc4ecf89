package app.push.tasks

import android.content.Context
import android.location.Location
import app.messaging.util.Beacon
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * A beacon or location report on its way to the push server: what was reported and its kind
 * ("iBeaconHit", "locationExit", ...), with the callback that takes the answer.
 */
class PushRequest private constructor(
    context: Context,
    @JvmField val callback: RequestCallback,
    @JvmField val beacon: Beacon?,
    @JvmField val location: Location?,
    @JvmField val placeId: String?,
    @JvmField val kind: String,
) : Callback {
    @JvmField val contextRef = WeakReference(context)

    constructor(context: Context, callback: RequestCallback, beacon: Beacon, kind: String) :
        this(context, callback, beacon, null, null, kind)

    constructor(context: Context, callback: RequestCallback, location: Location, placeId: String?, kind: String) :
        this(context, callback, null, location, placeId, kind)

    override fun onResponse(call: Call, response: Response) {
        val text = response.body?.string()
        response.close()
        if (response.isSuccessful) callback.onSuccess(response.code, text) else callback.onFailure(response.code, text, null)
    }

    override fun onFailure(call: Call, e: IOException) {
        callback.onFailure(0, null, e)
    }
}
