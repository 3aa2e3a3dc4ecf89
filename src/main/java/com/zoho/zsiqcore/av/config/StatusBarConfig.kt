/*
 * Holds a dark-theme flag plus an optional Theme whose background, text and mute-icon values are
 * stored as Long.
 */
package com.zoho.zsiqcore.av.config

data class StatusBarConfig(
    val isDarkTheme: Boolean,
    val theme: Theme? = null
) {

    data class Theme(
        val background: Long,
        val textColor: Long,
        val muteIcon: Long
    )
}
