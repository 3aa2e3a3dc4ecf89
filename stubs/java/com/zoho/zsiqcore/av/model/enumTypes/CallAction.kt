// Stand-in for the chat vendor's call library enum that the first commit's calls code names but
// doesn't hold: the actions taken on a call (the values its callers use).
package com.zoho.zsiqcore.av.model.enumTypes

enum class CallAction {
    INVITE,
    ACCEPT,
    REJECT,
    CANCEL,
    MISS,
    END
}
