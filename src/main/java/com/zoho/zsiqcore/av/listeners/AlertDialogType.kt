package com.zoho.zsiqcore.av.listeners

/**
 * Kinds of alert dialog; internal, so not visible outside this module.
 */
internal enum class AlertDialogType {
    CALL,
    DIRECT_CALL_END_ALERT,
    DISPLAY_OVER_OTHER_APP,
    RECORDING_CONSENT
}
