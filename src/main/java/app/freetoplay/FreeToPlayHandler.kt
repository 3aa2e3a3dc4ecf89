package app.freetoplay

/** Handles a response of the free-to-play requests (a one-argument function). */
typealias FreeToPlayHandler = Function1<Any?, Any?>
