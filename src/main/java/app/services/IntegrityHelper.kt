/*
 * Bundles several unrelated factories and callbacks into one class. These are a KeyAgreement
 * factory, a color factory, a media output that hands out a new sink per track, and a failure
 * listener that logs. It also turns an error bundle into an exception, maps error codes and opens
 * a configured HTTP connection. The only shared state is the companion's instance field; every
 * other method works only from its arguments.
 */
package app.services

import integrity.IntegrityLogger
import integrity.IntegrityServiceException
import media.SeekIndex
import media.TrackSink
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

class IntegrityHelper : crypto.CipherFactory, color.ColorFactory, media.StreamOutput, com.google.android.gms.tasks.OnFailureListener {

    fun a_5(): Boolean {
        return false
    }

    fun a_4(): Any {
        return IntegrityLogger("IntegrityService")
    }

    override fun onFailure(e: Exception) {
        GalroRenLogger.logDebug("LocationsCheckGeofence", e.toString())
    }

    fun b(): Boolean {
        return true
    }

    /**
     * Returns the error carried in [bundle], or `null` when its "error" code is 0.
     */
    fun readObject(bundle: Bundle): IntegrityServiceException? {
        val errorCode = bundle.getInt("error")
        // A missing "error" key also reads as 0 and yields null; a code of 5 yields an exception
        // carrying 5.
        return if (errorCode == 0) {
            null
        }
        else {
            IntegrityServiceException(errorCode, null)
        }
    }

    /**
     * Maps code 7 to 6 and every other code to 3.
     */
    fun mapErrorCode(errorCode: Int): Int {
        return when (errorCode) {
            // Example: 7 returns 6, while 0, 5 or -1 all return 3.
            7 -> 6
            else -> 3
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun createInstance(algorithm: String, provider: Provider?): Any {
        // With no provider, the platform picks the first registered provider that supports the
        // algorithm; an unknown algorithm throws NoSuchAlgorithmException either way.
        if (provider == null) {
            return KeyAgreement.getInstance(algorithm)
        }
        return KeyAgreement.getInstance(algorithm, provider)
    }

    fun getType(): Int {
        return 6
    }

    override fun endTracks() {  }

    override fun createColor(fraction: Float, startFraction: Float, endFraction: Float): color.ColorValue {
        val alpha = color.ColorMath.interpolate(startFraction, endFraction, fraction, 0, 255)
        return color.ColorValue(255, alpha, true)
    }

    fun shutdown() {  }

    override fun track(id: Int, type: Int): TrackSink {
        // Each call returns a new sink, whatever the id and type.
        return media.DiscardingTrackSink()
    }

    override fun setSeekIndex(seekMap: SeekIndex?) {  }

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
        fun openConnection2(options: ConnectionOptions): HttpURLConnection {
            val connection = AppUtils.wrapConnection(URL(options.url).openConnection()) as URLConnection
            val httpConnection = connection as HttpURLConnection
            httpConnection.setRequestProperty("Charset", Charsets.UTF_8.name())
            // With caching off, each request goes to the server instead of a stored response.
            httpConnection.useCaches = false
            httpConnection.allowUserInteraction = false
            // Both timeouts are in milliseconds, and 0 means wait without limit.
            httpConnection.connectTimeout = options.connectTimeout
            httpConnection.readTimeout = options.readTimeout
            // Headers are set after Charset, so an options header with that name replaces the
            // UTF-8 value.
            for ((key, value) in options.headers) {
                httpConnection.setRequestProperty(key, value)
            }
            return httpConnection
        }
    }
}
