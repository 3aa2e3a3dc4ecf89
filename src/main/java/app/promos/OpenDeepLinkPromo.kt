/*
 * Promos event carrying only a url string for a promotion.
 */
package app.promos

import promos.PromosEvent

data class OpenDeepLinkPromo(val url: String) : PromosEvent()
