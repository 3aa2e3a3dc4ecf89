package app.tracking

import app.debuglog.Logger2

/** The log of the events that API calls track. */
object EventDispatcher {
    @JvmField
    val logger = Logger2("EventDispatcher")
}
