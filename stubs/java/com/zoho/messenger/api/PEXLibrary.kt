// Stand-in: the chat vendor's message-server library, which holds one adapter per open connection.
// The ZohoSalesIQ stand-in opens a connection at init and closes it at deInit.
package com.zoho.messenger.api

import com.zoho.messenger.comm.WMSPEXAdapter
import java.util.concurrent.ConcurrentHashMap

object PEXLibrary {
    private val adapters = ConcurrentHashMap<String, WMSPEXAdapter>()

    @JvmStatic
    fun connect(connectionIdentifier: String): WMSPEXAdapter =
        adapters.getOrPut(connectionIdentifier) { WMSPEXAdapter(connectionIdentifier) }

    @JvmStatic
    fun disconnect(connectionIdentifier: String) {
        adapters.remove(connectionIdentifier)
    }

    /** The open connection's adapter, or null when none is open under [connectionIdentifier]. */
    @JvmStatic
    fun getInstanceOrNull(connectionIdentifier: String?): WMSPEXAdapter? =
        connectionIdentifier?.let { adapters[it] }
}
