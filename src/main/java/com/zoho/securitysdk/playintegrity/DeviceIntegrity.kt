/*
 * Runs a Play Integrity check and reports the result to a DeviceIntegrityCallback as verified or
 * not verified. checkIntegrity stores the callback and starts preparing a standard token provider
 * for the cloud project number. When preparation succeeds, the provider is stored and a token is
 * requested; when it fails, b reports not verified. A received token goes to d on an IO coroutine,
 * which posts it through NetworkingUtil to the decodeIntegrityToken endpoint. The callback then
 * reports verified only when the decoded device verdict contains MEETS_DEVICE_INTEGRITY. Both
 * lateinit fields are set along this path, so checkIntegrity must be called before any listener
 * can run.
 */
package com.zoho.securitysdk.playintegrity

import android.content.Context
import android.util.Log

import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityToken
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest

import com.zoho.securitysdk.network.NetworkingUtil

import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class DeviceIntegrity {
    // Google Cloud project number
    private val cloudProjectNumber: Long = 0L
    /**
     * Set only by the preparation success listener, and getVerdict is called only after that.
     */
    private lateinit var integrityTokenProvider : StandardIntegrityTokenProvider
    /**
     * Set by checkIntegrity. Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var deviceIntegrityCallback: DeviceIntegrityCallback

    private fun getVerdict(appContext : Context, packageName: String) {

        // The request hash is a fixed string, and an empty opt-out set keeps every verdict field.
        val requestIntegrityToken = integrityTokenProvider
            .request(StandardIntegrityTokenRequest.builder().setRequestHash("2cp24cfg4gbvftyui1234").setVerdictOptOut(emptySet()).build())

        // Logging is sent to an IO coroutine, but the callback is called straight away on the
        // listener's thread.
        requestIntegrityToken.addOnFailureListener {
            CoroutineScope(Dispatchers.IO).launch {
                SentryLogcatAdapter.e("Integrity response failure", "Error" + it?.localizedMessage)
            }
            deviceIntegrityCallback.deviceNotVerified()
        }
        requestIntegrityToken.addOnSuccessListener {
            // d makes a blocking network call, so it runs on an IO thread, and the callback is
            // therefore called from that IO thread, not the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                if (d(packageName, appContext, it)) deviceIntegrityCallback.deviceVerified() else deviceIntegrityCallback.deviceNotVerified()
            }
        }
    }

    companion object {
        /** The token provider's preparation failed: logged, and the callback told the device is not verified. */
        @JvmStatic
        fun b(integrity: DeviceIntegrity, error: Exception) {
            SentryLogcatAdapter.e("prepareStandard Token", "Failed to get Integrity token")
            integrity.deviceIntegrityCallback.deviceNotVerified()
        }

        /**
         * The verdict request's success: the token is decoded for the package and the verdict logged.
         * True only when the decoded verdict says the device meets device integrity.
         */
        @JvmStatic
        fun d(packageName: String, appContext: Context, it: StandardIntegrityToken): Boolean {
            val endpoint = "https://playintegrity.googleapis.com/v1/${packageName}:decodeIntegrityToken"
            val requestJson = JSONObject()
                .put("integrity_token", it.token())
                .toString()

            val headers: HashMap<String, String> = HashMap()
            headers["Authorization"] = "Bearer " + it.token()
            headers["Content-Type"] = "application/json"
            headers["Accept"] = "application/json=v1"

            // getInstance also rebuilds the User-agent from appContext. The response is null only
            // when no instance comes back.
            val securitySDKNetworkResponse =
                NetworkingUtil.getInstance(appContext)?.post(endpoint, requestJson, headers)
            var verified = false

            // An HTTP error, header error, TLS error or other call failure gives isSuccess false,
            // so the method returns false.
            if (securitySDKNetworkResponse != null && securitySDKNetworkResponse.isSuccess()) {
                // getJSONObject throws JSONException when either nested object is missing.
                val tokenPayload = securitySDKNetworkResponse.getResponse()
                    .getJSONObject("tokenPayloadExternal")
                    .getJSONObject("deviceIntegrity")
                var deviceVerdict: String? = null
                // With no verdict array, deviceVerdict stays null and the result is false.
                if (tokenPayload.has("deviceRecognitionVerdict")) {
                    deviceVerdict =
                        tokenPayload.getJSONArray("deviceRecognitionVerdict").toString()
                }
                deviceVerdict?.let {
                    // Only this label sets verified. An array holding just MEETS_STRONG_INTEGRITY
                    // or MEETS_BASIC_INTEGRITY is logged and still returns false.
                    if (it.contains("MEETS_DEVICE_INTEGRITY")) {
                        Log.i("Verdict", "MEETS_DEVICE_INTEGRITY")
                        verified = true
                    }
                    if (it.contains("MEETS_BASIC_INTEGRITY")) {
                        Log.i("Verdict", "MEETS_BASIC_INTEGRITY")
                    }
                    if(it.contains("MEETS_STRONG_INTEGRITY")){
                        Log.i("Verdict", "MEETS_STRONG_INTEGRITY")
                    }
                }
            }
            return verified
        }
    }

    private fun prepareStandardToken(appContext: Context) {
        // Preparation runs asynchronously, and its result arrives only through the two listeners
        // added below.
        val integrityManager = IntegrityManagerFactory.createStandard(appContext)

        val standardIntegrityManager = integrityManager.prepareIntegrityToken(
            PrepareIntegrityTokenRequest.builder().setCloudProjectNumber(
                cloudProjectNumber
            ).build()
        )

        standardIntegrityManager.addOnSuccessListener{
            this.integrityTokenProvider = it
            // The verdict can only be asked once the provider is there.
            getVerdict(appContext, appContext.packageName)
        }

        // Preparation failure never reaches getVerdict, so integrityTokenProvider stays unset.
        standardIntegrityManager.addOnFailureListener { b(this, it) }
    }

    internal fun checkIntegrity(mContext: Context?, integrityCallback: DeviceIntegrityCallback) {
        // Stored before preparation starts, because every listener path ends by reading it.
        deviceIntegrityCallback = integrityCallback
        // A null context throws NullPointerException here, after the callback has been stored and
        // before any callback is called.
        prepareStandardToken(mContext!!)
    }
}
