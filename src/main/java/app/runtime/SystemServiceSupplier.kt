/*
 * Fetches a system service through the detector's context. Kind 0 yields the ConnectivityManager;
 * any other kind yields the TelephonyManager, or null when that service is absent.
 */
package app.runtime

import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import app.telemetry.state.NetworkTypeDetector

class SystemServiceSupplier(
	private val provider: NetworkTypeDetector,
	private val kind: Int
) : Function0<Any?> {
	override fun invoke(): Any? {
		return when (kind) {
			0 -> provider.context.getSystemService("connectivity") as ConnectivityManager
			else -> {
				provider.context.getSystemService("phone") as? TelephonyManager
			}
		}
	}
}
