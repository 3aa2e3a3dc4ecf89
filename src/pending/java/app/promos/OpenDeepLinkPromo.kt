package app.promos

import app.util.TimeUtils

/**
 * Carries the deep-link url exactly as given, without checks.
 */
data class OpenDeepLinkPromo(val url: String) : TimeUtils()
