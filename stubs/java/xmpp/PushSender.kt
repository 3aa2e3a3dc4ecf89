// Stand-in for the push SDK's XMPP transport, which beacon reports use when the push server asks
// for it; the push server can't be had here, so the reports sent are kept in memory.
package xmpp

import android.content.Context
import okhttp3.RequestBody
import okio.Buffer

class PushSender {
    /** Sends [body] over the push connection. */
    fun send(context: Context?, body: RequestBody) {
        val buffer = Buffer()
        body.writeTo(buffer)
        synchronized(sent) { sent.add(buffer.readUtf8()) }
    }

    companion object {
        /** The reports sent so far, oldest first. */
        @JvmField
        val sent: MutableList<String> = ArrayList()
    }
}
