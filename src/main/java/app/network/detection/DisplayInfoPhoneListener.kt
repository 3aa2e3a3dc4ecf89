/*
 * The API 30 route for the same job: each display-info change is handed to
 * NetworkTypeDetector.updateConnectionType after the base handler runs.
 */
package app.network.detection

import android.telephony.PhoneStateListener
import android.telephony.TelephonyDisplayInfo
import androidx.annotation.RequiresApi

@RequiresApi(30)
class DisplayInfoPhoneListener(private val detector: NetworkTypeDetector) :
    PhoneStateListener() {

    override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
        super.onDisplayInfoChanged(telephonyDisplayInfo)
        detector.updateConnectionType(telephonyDisplayInfo)
    }
}
