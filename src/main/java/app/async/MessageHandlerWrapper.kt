package app.async

import android.os.Handler
import android.os.Message

/** A Handler that posts to its looper's thread. */
class MessageHandlerWrapper(@JvmField val handler: Handler) {
    fun post(runnable: Runnable): Boolean = handler.post(runnable)

    /** A message waiting to be sent to its target. */
    class PendingMessage {
        @JvmField
        var message: Message? = null

        fun send() {
            message?.sendToTarget()
            message = null
        }
    }

    companion object {
        @JvmStatic
        fun obtainPending(): PendingMessage = PendingMessage()
    }
}
