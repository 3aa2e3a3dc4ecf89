package app.analytics.optin

import app.debuglog.Logger2

/** The log of the SDK's opt-in and opt-out calls. */
object OptInLog {
    @JvmField
    val logger = Logger2("OptIn")
}
