package app.exoplayer

/** A message of [type] with [payload] for [messageTarget]; marked processed once handled. */
class MessageDelivery(@JvmField val messageTarget: Target, @JvmField val type: Int, @JvmField val payload: Any?) {
    @Volatile
    var isProcessed = false
        private set

    @Volatile
    var isDelivered = false
        private set

    @Synchronized
    fun markAsProcessed(delivered: Boolean) {
        isDelivered = isDelivered or delivered
        isProcessed = true
    }

    /** Handles the messages sent to it. */
    fun interface Target {
        @Throws(MessageDeliveryException::class)
        fun handleMessage(type: Int, payload: Any?)
    }
}
