// Stand-in: the chat vendor's message-server web socket. No message server can be had here; it
// keeps the last result that a socket operation handed it.
package com.zoho.wms.common.websocket

class WebSocketV13 {
    @JvmField
    var lastResult: Any? = null

    companion object {
        /** A socket operation finished with [result]. */
        @JvmStatic
        fun a(socket: WebSocketV13, result: Any?) {
            socket.lastResult = result
        }
    }
}
