// Stand-in: the chat vendor's message-server (WMS) connection adapter, one per connection that
// PEXLibrary holds; the SDK's keep-alive worker (WebSocketKeepAliveWorker) syncs and listens on it.
package com.zoho.messenger.comm

class WMSPEXAdapter(val connectionIdentifier: String) : KeepAliveConnection()
