// Stand-in for the chat vendor's call library enum that the first commit's calls code names but
// doesn't hold: the states a call passes through (the values its callers use).
package com.zoho.zsiqcore.av.model.enumTypes

enum class CallState {
    RINGING,
    CONNECTED,
    RECONNECTING
}
