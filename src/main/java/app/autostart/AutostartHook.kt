package app.autostart

import app.lifecycle.Glass

/** Where the SDK's autostart leaves the glass that touches are captured through. */
class AutostartHook(val glass: Glass) {
    companion object {
        /** The hook of the running SDK; null before autostart. */
        @Volatile
        @JvmStatic
        var current: AutostartHook? = null
    }
}
