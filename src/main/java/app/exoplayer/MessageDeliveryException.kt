package app.exoplayer

/** Thrown when a message's target fails to handle it. */
class MessageDeliveryException(message: String?, cause: Throwable?) : Exception(message, cause)
