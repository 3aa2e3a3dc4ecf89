/*
 * Watches the phone's displayed network type and reports a coarse connection class to the slot
 * item reached through dispatcher. At construction, if phone-state permission is held, it
 * registers one lazily built listener with TelephonyManager: a TelephonyCallback on API 31 and up,
 * a PhoneStateListener on API 30, and nothing below that. Each change lands in
 * updateConnectionType, which ignores it on Wi-Fi and otherwise maps the override or raw network
 * type. registered records whether registration happened, and dispatcher must be set for results
 * to go anywhere.
 */
package app.network.detection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import ads.measurement.DirectExecutor
import app.build.BuildInstantiable
import app.debuglog.Logger2
import app.device.DeviceContextHelper
import app.slots.SlotItemBinding
import app.slots.callbacks.SlotsCallbackDispatcher

class NetworkTypeDetector(private val context: Context) {
    private val connectivityManager: ConnectivityManager by lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = { context.getSystemService(ConnectivityManager::class.java) })
    private val telephonyManager: TelephonyManager by lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = { context.getSystemService(TelephonyManager::class.java) })
    private val cellularHelper = DeviceContextHelper(context)
    private val buildInstantiable = BuildInstantiable()
    private val logger = Logger2("CellularNetworkDetection")
    /**
     * Built once and reused; its SDK split matches the branches in init, so each cast there gets
     * the type it expects.
     */
    private val callbackLazy = lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = { when {
            SDK_INT >= Build.VERSION_CODES.S -> DisplayInfoCallback(this)
            else -> DisplayInfoPhoneListener(this)
        } }
    )
    /**
     * Volatile because on API 30 it may be set later by a runnable posted to the main thread.
     */
    @Volatile var registered = false
    var dispatcher: SlotsCallbackDispatcher? = null

    init {
        if (cellularHelper.hasPhoneStatePermission())
            try {
                when {
                    SDK_INT >= Build.VERSION_CODES.S -> {
                        @RequiresApi(31)
                        fun registerOnDisplayInfoChange() {
                            telephonyManager.registerTelephonyCallback(
                                DirectExecutor(),
                                (callbackLazy.value as DisplayInfoCallback)
                            )
                            registered = true
                        }
                        registerOnDisplayInfoChange()
                    }
                    SDK_INT == Build.VERSION_CODES.R -> {
                        fun registerOnDisplayInfoChange() {
                            telephonyManager.listen((callbackLazy.value as DisplayInfoPhoneListener), PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED)
                            registered = true
                        }
                        val registerOnDisplayInfoChangeLambda: () -> Unit = ::registerOnDisplayInfoChange
                        when {
                            // The listener is first created inside this function, so it is also
                            // built on the main thread; when posted, registered stays false until
                            // the post runs.
                            Looper.myLooper() == Looper.getMainLooper() -> registerOnDisplayInfoChangeLambda()
                            else -> Handler(Looper.getMainLooper()).post(registerOnDisplayInfoChangeLambda)
                        }
                    }
                }
            } catch (se: SecurityException) {
                // A permission refusal at registration time ends here; the detector still exists
                // but receives no updates.
                registered = false
                logger.errorWithThrowable("We couldn't register on TelephonyManager on SDK ${Build.VERSION.SDK_INT}", se)
            }
    }

    fun updateConnectionType(display: TelephonyDisplayInfo) {
        val currentNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Only cellular connections are reported; nothing is dispatched while on Wi-Fi.
        val connectionType: ConnectionType =
            when {
                // Null capabilities, meaning no active network, count as non-Wi-Fi, so
                // classification still runs.
                when(currentNetwork) {
                    null -> true
                    else -> currentNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI).not()
                } -> when (display.overrideNetworkType) {
                    // The override type wins over networkType: LTE_CA gives 4G, while LTE advanced
                    // pro and both NR overrides give 5G even if networkType says LTE.
                    TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_CA -> ConnectionType.MOBILE_4G
                    TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_ADVANCED_PRO,
                    TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA,
                    TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED -> ConnectionType.MOBILE_5G
                    else -> when (display.networkType) {
                        // Without a listed override the raw type decides; HSPAP counts as 4G, and
                        // any unlisted type, such as unknown, gives CONNECTIVITY_ERROR.
                        TelephonyManager.NETWORK_TYPE_NR -> ConnectionType.MOBILE_5G
                        TelephonyManager.NETWORK_TYPE_GPRS,
                        TelephonyManager.NETWORK_TYPE_EDGE,
                        TelephonyManager.NETWORK_TYPE_CDMA,
                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                        TelephonyManager.NETWORK_TYPE_1xRTT,
                        TelephonyManager.NETWORK_TYPE_IDEN -> ConnectionType.MOBILE_2G
                        TelephonyManager.NETWORK_TYPE_UMTS,
                        TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_HSUPA,
                        TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                        TelephonyManager.NETWORK_TYPE_EHRPD -> ConnectionType.MOBILE_3G
                        TelephonyManager.NETWORK_TYPE_LTE,
                        TelephonyManager.NETWORK_TYPE_HSPAP -> ConnectionType.MOBILE_4G
                        else -> ConnectionType.CONNECTIVITY_ERROR
                    }
                }
                else -> return
            }

        // With dispatcher null the computed type is dropped.
        dispatcher?.let { (it.unsafeTarget as SlotItemBinding).onConnectionTypeChanged(connectionType) }

    }
}
