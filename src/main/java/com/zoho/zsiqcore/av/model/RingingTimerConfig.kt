/*
 * Holds mutable ringing timeouts in milliseconds; both default to 60000, one minute.
 */
package com.zoho.zsiqcore.av.model

data class RingingTimerConfig(
    var directCallRingingValue: Long = 60 * 1000,
    var missedCallTimeout: Long = 60 * 1000,
)
