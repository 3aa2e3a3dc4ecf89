package com.zoho.zsiqcore.av.listeners

/**
 * Kinds of alert dialog that the call screen asks the host app to show.
 */
enum class AlertDialogType {
    CALL,
    DIRECT_CALL_END_ALERT,
    DISPLAY_OVER_OTHER_APP,
    RECORDING_CONSENT
}
