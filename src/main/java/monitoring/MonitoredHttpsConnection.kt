/*
 * Wraps an HttpsURLConnection so that connecting, the streams, the response code, the message and
 * the content pass through a ConnectionTracker. The tracker shares the same connection and
 * metrics. Request setup, headers and TLS details go straight to the wrapped connection.
 */
package monitoring

import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.security.cert.Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import metrics.RequestMetricsBuilder
import net.syrovel.ConnectionTracker

/**
 * The HTTPS counterpart of net.syrovel.MonitoredHttpConnection: it hands every call on to the
 * wrapped connection, and the calls that send or receive go through [httpsConnection], which
 * records the request's metrics.
 */
class MonitoredHttpsConnection(private val urlConnection: HttpsURLConnection, metrics: RequestMetricsBuilder) :
    HttpsURLConnection(urlConnection.url) {

    /**
     * The tracker and this wrapper drive the same urlConnection, so the setters below must run
     * before connect. After connecting, HttpURLConnection refuses changes to the method, the
     * request properties and doInput or doOutput.
     */
    val httpsConnection = ConnectionTracker(urlConnection = urlConnection, metrics = metrics)

    override fun connect() = httpsConnection.connect()

    /**
     * Disconnect skips the tracker and acts on the wrapped connection directly.
     */
    override fun disconnect() = urlConnection.disconnect()

    override fun usingProxy(): Boolean = urlConnection.usingProxy()

    override fun getInputStream(): InputStream = httpsConnection.inputStream()

    override fun getErrorStream(): InputStream? = httpsConnection.errorStream()

    override fun getOutputStream(): OutputStream = httpsConnection.outputStream()

    override fun getResponseCode(): Int = httpsConnection.responseCode()

    override fun getResponseMessage(): String? = httpsConnection.responseMessage()

    override fun getContent(): Any = httpsConnection.content()

    /**
     * Each header read first calls ensureResponse on the tracker, so the wrapped connection is
     * asked only after that step, even when no stream or code was read.
     */
    override fun getHeaderField(name: String?): String? {
        httpsConnection.ensureResponse()
        return urlConnection.getHeaderField(name)
    }

    override fun getHeaderFields(): MutableMap<String, MutableList<String>> {
        httpsConnection.ensureResponse()
        return urlConnection.headerFields
    }

    override fun getContentType(): String? {
        httpsConnection.ensureResponse()
        return urlConnection.contentType
    }

    override fun getContentLength(): Int {
        httpsConnection.ensureResponse()
        return urlConnection.contentLength
    }

    /**
     * The URL comes from the wrapped connection, not from the copy given to the base constructor.
     */
    override fun getURL(): URL = urlConnection.url

    override fun getRequestMethod(): String = urlConnection.requestMethod

    override fun setRequestMethod(method: String?) {
        urlConnection.requestMethod = method
    }

    override fun setRequestProperty(key: String?, value: String?) = urlConnection.setRequestProperty(key, value)

    override fun addRequestProperty(key: String?, value: String?) = urlConnection.addRequestProperty(key, value)

    override fun getRequestProperty(key: String?): String? = urlConnection.getRequestProperty(key)

    override fun setDoOutput(dooutput: Boolean) {
        urlConnection.doOutput = dooutput
    }

    override fun setDoInput(doinput: Boolean) {
        urlConnection.doInput = doinput
    }

    override fun setConnectTimeout(timeout: Int) {
        urlConnection.connectTimeout = timeout
    }

    override fun setReadTimeout(timeout: Int) {
        urlConnection.readTimeout = timeout
    }

    override fun setUseCaches(usecaches: Boolean) {
        urlConnection.useCaches = usecaches
    }

    override fun setInstanceFollowRedirects(followRedirects: Boolean) {
        urlConnection.instanceFollowRedirects = followRedirects
    }

    /**
     * These TLS reads need an established connection; the wrapped HttpsURLConnection throws
     * IllegalStateException before one exists.
     */
    override fun getCipherSuite(): String? = urlConnection.cipherSuite

    override fun getLocalCertificates(): Array<Certificate>? = urlConnection.localCertificates

    override fun getServerCertificates(): Array<Certificate> = urlConnection.serverCertificates

    /**
     * The verifier and socket factory apply to the wrapped connection, so they must be set before
     * it connects.
     */
    override fun setHostnameVerifier(v: HostnameVerifier?) {
        urlConnection.hostnameVerifier = v
    }

    override fun setSSLSocketFactory(sf: SSLSocketFactory?) {
        urlConnection.sslSocketFactory = sf
    }

    /**
     * Describes the tracker rather than the wrapped connection.
     */
    override fun toString(): String = httpsConnection.toString()
}
