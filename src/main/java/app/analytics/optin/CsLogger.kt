/*
 * Routes the public API's call messages to one shared Logger2 tagged "CS_API", at debug or warn
 * level.
 */
package app.analytics.optin

import app.debuglog.Logger2

/** The log of the public API's calls ("CS_API, ..."). */
class CsLogger private constructor(private val logger: Logger2) {
    fun log(message: String) {
        logger.debug(message)
    }

    fun warn(message: String) {
        logger.warn(message)
    }

    companion object {
        @JvmField
        val instance = CsLogger(Logger2("CS_API"))

        /**
         * The same object as instance, under a second name.
         */
        @JvmField
        val logger = instance
    }
}
