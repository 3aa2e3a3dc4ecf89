package com.zoho.securitysdk.playintegrity

import android.content.Context
import android.util.Log

import com.google.android.play.core.integrity.IntegrityManagerFactory

import com.zoho.securitysdk.network.NetworkingUtil

import ef.c_2
import ef.t_2
import ef.u_2
import ef.w_2
import ef.x_2

import gf.k_2

import io.sentry.android.core.G_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class DeviceIntegrity {
    // Google Cloud project number
    private val cloudProjectNumber: Long = 0L
    private lateinit var integrityTokenProvider : c_2
    private lateinit var deviceIntegrityCallback: DeviceIntegrityCallback

    private fun getVerdict(appContext : Context, packageName: String) {

        val requestIntegrityToken = (integrityTokenProvider as u_2)
            .a(x_2("2cp24cfg4gbvftyui1234", k_2.G))

        requestIntegrityToken.addOnSuccessListener {
            val endpoint = "https://playintegrity.googleapis.com/v1/${packageName}:decodeIntegrityToken"
            val requestJson = JSONObject()
                .put("integrity_token", (it as t_2).a)
                .toString()

            val headers: HashMap<String, String> = HashMap()
            headers["Authorization"] = "Bearer " + (it as t_2).a
            headers["Content-Type"] = "application/json"
            headers["Accept"] = "application/json=v1"

            val securitySDKNetworkResponse =
                NetworkingUtil.getInstance(appContext)?.post(endpoint, requestJson, headers)

            if (securitySDKNetworkResponse != null && securitySDKNetworkResponse.isSuccess()) {
                val tokenPayload = securitySDKNetworkResponse.getResponse()
                    .getJSONObject("tokenPayloadExternal")
                    .getJSONObject("deviceIntegrity")
                var deviceVerdict: String? = null
                if (tokenPayload.has("deviceRecognitionVerdict")) {
                    deviceVerdict =
                        tokenPayload.getJSONArray("deviceRecognitionVerdict").toString()
                }
                deviceVerdict?.let {
                    if (it.contains("MEETS_DEVICE_INTEGRITY")) {
                        Log.i("Verdict", "MEETS_DEVICE_INTEGRITY")
                    }
                    if (it.contains("MEETS_BASIC_INTEGRITY")) {
                        Log.i("Verdict", "MEETS_BASIC_INTEGRITY")
                    }
                    if(it.contains("MEETS_STRONG_INTEGRITY")){
                        Log.i("Verdict", "MEETS_STRONG_INTEGRITY")
                    }
                }
            }
        }

        requestIntegrityToken.addOnFailureListener {
            CoroutineScope(Dispatchers.IO).launch {
                G_2.e("Integrity response failure", "Error" + it?.localizedMessage)
            }
        }
    }

    private fun prepareStandardToken(appContext: Context) {
        val integrityManager = IntegrityManagerFactory.a(appContext)

        val standardIntegrityManager = integrityManager.a(
            w_2(
                cloudProjectNumber
            )
        )

        standardIntegrityManager.addOnSuccessListener{
            this.integrityTokenProvider = it
        }

        standardIntegrityManager.addOnFailureListener {
            G_2.e("prepareStandard Token", "Failed to get Integrity token")
            deviceIntegrityCallback.deviceNotVerified()
        }
    }

    internal fun checkIntegrity(mContext: Context?, integrityCallback: DeviceIntegrityCallback) {
        deviceIntegrityCallback = integrityCallback
        prepareStandardToken(mContext!!)
        val packageName = mContext.packageName
        getVerdict(mContext, packageName)
    }
}
