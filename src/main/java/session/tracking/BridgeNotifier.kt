package session.tracking

import app.sdkstate.BridgeRegistry

/** Tells the owner's registered bridges to send their screens again. */
class BridgeNotifier(@JvmField val owner: Owner) {
    /** Holds the bridge registry. */
    class Owner(@JvmField val registry: BridgeRegistry)
}
