package app.analytics.optin

import app.customvar.CustomVar

/** A screen name the app sent through the public API, with its custom variables. */
data class ScreenEvent(
    val label: String,
    val customVariables: List<CustomVar>,
    val timestampMs: Long,
)
