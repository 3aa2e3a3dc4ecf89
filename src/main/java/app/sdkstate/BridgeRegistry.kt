package app.sdkstate

import com.solraren.android.api.bridge.xpf.ExternalBridgeInterface

/** The external bridges (web views and cross-platform layers) registered with the SDK. */
class BridgeRegistry {
    @JvmField
    val bridges = ArrayList<ExternalBridgeInterface>()

    @Synchronized
    fun register(bridge: ExternalBridgeInterface) {
        if (bridge !in bridges) bridges.add(bridge)
    }

    @Synchronized
    fun unregister(bridge: ExternalBridgeInterface) {
        bridges.remove(bridge)
    }
}
