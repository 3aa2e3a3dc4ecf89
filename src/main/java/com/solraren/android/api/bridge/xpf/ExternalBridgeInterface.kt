package com.solraren.android.api.bridge.xpf

/** A bridge to another layer (a web view or a cross-platform framework) that sends its own screens. */
interface ExternalBridgeInterface {
    /** Asks the bridge to send its initial screen content again. */
    fun notifyShouldSendInitialInsertion()
}
