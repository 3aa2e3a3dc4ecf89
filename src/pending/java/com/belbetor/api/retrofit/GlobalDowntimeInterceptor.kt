package com.belbetor.api.retrofit

import Ti.I_2
import Ti.O_2
import Ti.y_2
import Ti.z_2
import Yi.e_2
import java.net.ProtocolException

/**
 * Triggers the global downtime callback when the response code is 519
 * or when a protocol error mentions 519.
 */
class GlobalDowntimeInterceptor
(private val globalDowntimeCallback: (Boolean) -> Unit) :
    z_2 {
    override fun intercept(chain: y_2): O_2 {
        try {
            val chainM: e_2 = (chain as e_2)
            val metaRequest: I_2 = chainM.e
            val proceed: O_2 = chainM.b(metaRequest)

            // The response is still returned after the callback, so callers also receive the 519.
            if (proceed.m == 519) {
                globalDowntimeCallback(true)
            }

            return proceed
        } catch (e: ProtocolException) {
            // Both checks test "519", so only that code in the message fires the callback;
            // rethrown afterwards.
            if (e.message?.let { (it.contains("519") || it.contains("519")) } == true) globalDowntimeCallback(
                true
            )
            throw e
        }
    }
}
