// Stand-in for the push vendor's core receiver (the push SDK can't be had): the two checks that the
// app's push setup asks before it starts beacon and location work.
package ie.imobile.extremepush.receivers

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

class CoreBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {}

    companion object {
        /** True when the device can scan for beacons (Bluetooth LE). */
        @JvmStatic
        fun a(context: Context): Boolean =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

        /** True when the app may read the location (fine or coarse). */
        @JvmStatic
        fun b(context: Context): Boolean =
            context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
