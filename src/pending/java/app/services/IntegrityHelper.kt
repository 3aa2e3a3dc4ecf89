package app.services

import B2.Q_2
import U2.A_2
import U2.H_2
import android.os.Bundle
import app.util3.AppUtils
import galroren.GalroRenLogger
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.KeyAgreement

class IntegrityHelper : Cf.k_2, Db.b_2, F2.O_2, O4.e_2, U2.p_2, se.c_2, u2.b_2, df.a_2, gf.m_2 {

    override fun a_5(): Boolean {
        return false
    }

    override fun a_4(): Any {
        return gf.x_2("IntegrityService")
    }

    override fun A(e: Exception) {
        GalroRenLogger.logDebug("LocationsCheckGeofence", e.toString())
    }

    override fun b(): Boolean {
        return true
    }

    /**
     * Returns the error carried in [bundle], or `null` when its "error" code is 0.
     */
    fun readObject(bundle: Bundle): Nd.f_2? {
        val errorCode = bundle.getInt("error")
        return if (errorCode == 0) {
            null
        }
        else {
            ef.a_2(errorCode, null, 1)
        }
    }

    /**
     * Maps code 7 to 6 and every other code to 3.
     */
    fun mapErrorCode(errorCode: Int): Int {
        return when (errorCode) {
            7 -> 6
            else -> 3
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun f(algorithm: String, provider: Provider?): Any {
        // A null provider lets the JCA pick the first installed provider supporting the algorithm;
        // NoSuchAlgorithmException is thrown if none does.
        if (provider == null) {
            return KeyAgreement.getInstance(algorithm)
        }
        return KeyAgreement.getInstance(algorithm, provider)
    }

    override fun getType(): Int {
        return 6
    }

    override fun m() {  }

    override fun r(fraction: Float, startFraction: Float, endFraction: Float): df.c_2 {
        val alpha = df.i_2.e(startFraction, endFraction, fraction, 0, 255)
        return df.c_2(255, alpha, true)
    }

    override fun shutdown() {  }

    override fun w(id: Int, type: Int): H_2 {
        return U2.m_2()
    }

    override fun y(seekMap: A_2) {  }

    companion object {

        @JvmField
        var instance: IntegrityHelper? = null

        /**
         * Opens an [HttpURLConnection] to the URL in [options] with its timeouts and request headers.
         *
         * @return the configured connection.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun openConnection2(options: Q_2): HttpURLConnection {
            // The cast below throws ClassCastException if the URL scheme does not yield an
            // HttpURLConnection.
            val connection = AppUtils.wrapConnection(URL(options.d as String?).openConnection()) as URLConnection
            val httpConnection = connection as HttpURLConnection
            httpConnection.setRequestProperty("Charset", Charsets.UTF_8.name())
            // Caching is off, so every request goes to the server.
            httpConnection.useCaches = false
            httpConnection.allowUserInteraction = false
            // Both timeouts are in milliseconds; 0 waits without limit.
            httpConnection.connectTimeout = options.b
            httpConnection.readTimeout = options.c
            // Headers are set after Charset, so an entry keyed "Charset" replaces it; keys and
            // values must be String or null, or the casts throw.
            for ((key, value) in options.e as Map<*, *>) {
                httpConnection.setRequestProperty(key as String?, value as String?)
            }
            return httpConnection
        }
    }
}
