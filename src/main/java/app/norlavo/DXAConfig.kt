/*
 * Holds the SdkOptions instance that SolrarenBridge builds once at startup.
 */
package app.norlavo

import app.options.SdkOptions

data class DXAConfig(
	val options: SdkOptions
)
