/*
 * Forwards each display-info change from TelephonyCallback, used on API 31 and up, to
 * NetworkTypeDetector.updateConnectionType.
 */
package app.network.detection

import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo
import androidx.annotation.RequiresApi

@RequiresApi(31)
class DisplayInfoCallback(private val detector: NetworkTypeDetector) : TelephonyCallback(), TelephonyCallback.DisplayInfoListener {

    override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
        detector.updateConnectionType(telephonyDisplayInfo)
    }
}
