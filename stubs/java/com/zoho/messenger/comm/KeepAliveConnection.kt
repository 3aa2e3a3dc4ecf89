// Stand-in: what the chat vendor's tracking service (UTS) and message-server adapter (WMSPEXAdapter)
// share for the SDK's keep-alive workers. No server can be had here: a sync finds nothing pending
// and no callback comes, so both return at once; the syncs and listens run are counted.
package com.zoho.messenger.comm

open class KeepAliveConnection {
    @Volatile var syncs = 0
        private set
    @Volatile var listens = 0
        private set

    fun startSyncing() { syncs++ }

    fun startListeningCallbacks() { listens++ }
}
