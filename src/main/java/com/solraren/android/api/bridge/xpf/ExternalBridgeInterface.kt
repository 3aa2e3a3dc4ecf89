package com.solraren.android.api.bridge.xpf

/** A bridge to another layer (a web view or a cross-platform framework) that sends its own screens. */
interface ExternalBridgeInterface {
    /** Asks the bridge to send its initial screen content again. */
    fun notifyShouldSendInitialInsertion()

    /** Tells the bridge that the session recording's quality changed (ui-A: the bridge registry's call). */
    fun notifyNorlaVoQualityChanged(quality: String)
}
