/*
 * Asks Play services, through GoogleApiAvailability's shared instance, whether they are installed
 * and at least a given version, and gets the intent that lets the user resolve a failed status.
 * The subclass adds one shared object.
 */
package availability

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.GooglePlayServicesNotAvailableException

/** Whether Play services are present and current, handed on to Play services' own check. */
open class ServicesAvailabilityBase {
    fun checkStatus(versionCode: Int, context: Context): Int =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, versionCode)

    /**
     * status is a code as checkStatus returns it; null comes back when Play services have no
     * resolution for that status.
     */
    fun resolutionIntent(status: Int, context: Context, trackingSource: String?): Intent? =
        GoogleApiAvailability.getInstance().getErrorResolutionIntent(context, status, trackingSource)

    companion object {
        @JvmField
        val versionCode: Int = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
    }
}

class ServicesAvailability private constructor() : ServicesAvailabilityBase() {
    companion object {
        @JvmField
        val instance = ServicesAvailability()
    }
}

typealias ServicesUnavailableException = GooglePlayServicesNotAvailableException
