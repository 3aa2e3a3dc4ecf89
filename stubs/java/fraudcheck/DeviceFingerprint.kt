// Stand-in: the fraud-check vendor's device-fingerprint SDK (not served by the registry). The login
// screen makes one per login with the app context and a fresh session id and asks it for the
// fingerprint that the fraud check then receives.
package fraudcheck

import ai.SeonException
import android.content.Context
import android.os.Build
import android.util.Base64

/**
 * Takes a fingerprint of this device for one session: the session id with the device's maker,
 * model, system version and the app's package, Base64-encoded. [integrity] is the helper the app
 * hands over for its own signals; the stand-in collects none from it.
 */
class DeviceFingerprint(
    private val context: Context?,
    private val sessionId: String,
    private val integrity: Any?,
) {
    /** Hands the fingerprint to [callback]; without a context or a session id it throws. */
    fun getFingerprint(callback: (String) -> Unit) {
        if (context == null || sessionId.isEmpty()) {
            throw SeonException("Fingerprint needs a context and a session id")
        }
        val data = "session_id=$sessionId;device=${Build.MANUFACTURER} ${Build.MODEL};" +
            "os=Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT});package=${context.packageName}"
        callback(Base64.encodeToString(data.toByteArray(), Base64.NO_WRAP))
    }
}
