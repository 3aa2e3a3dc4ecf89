// Stand-in for the chat SDK core's in-memory cache (the core is not in the first commit): the outgoing
// call screen's flags that InitiateCallUseCase reads and clears.
package com.zoho.livechat.android.utils

class SalesIQCache private constructor() {
    @Volatile var waitingForOutgoingCallUI: Boolean = false
    @Volatile var isOutgoingCallUIShown: Boolean = false
    @Volatile var isOutgoingCallUICleared: Boolean = false

    companion object {
        @JvmStatic
        val instance: SalesIQCache = SalesIQCache()
    }
}
