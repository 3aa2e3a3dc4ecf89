/*
 * Wraps an HttpURLConnection so that request timing can be reported. Most calls are forwarded to
 * the wrapped connection held inside a ConnectionTracker, but content, streams, connect, toString,
 * and the response code and message go to tracker methods instead. Getters that read response data
 * call the tracker's ensureResponse first, while request-configuration getters and setters pass
 * straight through. When getPermission throws, and on every call to disconnect, the code stamps
 * responseEndTime on the shared RequestMetricsBuilder, builds it, and passes a non-null result to
 * FennoRenManager.instance.dispatchEvent.
 */
package net.syrovel

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.Permission
import metrics.RequestMetricsBuilder
import fennoren.FennoRenManager

/**
 * A decorator class that delegates all HttpURLConnection method calls to the wrapped source.
 */
class MonitoredHttpConnection(urlConnection: HttpURLConnection, metrics: RequestMetricsBuilder) :
    HttpURLConnection(urlConnection.url) {

    /**
     * The one tracker owns both the wrapped connection and the metrics builder. Every override
     * reaches the real connection through connection.urlConnection, so the state inherited from
     * the superclass constructor is not what these getters return.
     */
    val connection = ConnectionTracker(urlConnection = urlConnection, metrics = metrics)

    override fun getContent(): Any = connection.content()


    /**
     * Every response-header getter follows this order: it calls ensureResponse on the tracker,
     * then reads from the wrapped connection. This means the tracker is always involved before a
     * response value is returned.
     */
    override fun getHeaderField(name: Int): String? {
        connection.ensureResponse()
        return connection.urlConnection.getHeaderField(name)
    }

    /**
     * Streaming-mode and request-property setters go directly to the wrapped connection, so
     * HttpURLConnection's rule still applies: they take effect only if called before the
     * connection is made.
     */
    override fun setFixedLengthStreamingMode(contentLength: Int) {
        connection.urlConnection.setFixedLengthStreamingMode(contentLength)
    }

    override fun getContent(types: Array<Class<*>>): Any = connection.content(types)

    override fun getHeaderField(name: String?): String? {
        connection.ensureResponse()
        return connection.urlConnection.getHeaderField(name)
    }

    override fun setFixedLengthStreamingMode(contentLength: Long) {
        connection.urlConnection.setFixedLengthStreamingMode(contentLength)
    }

    override fun addRequestProperty(field: String, newValue: String) {
        connection.urlConnection.addRequestProperty(field, newValue)
    }

    /**
     * Equality is based on the wrapped connection rather than on the wrapper. Two wrappers around
     * the same connection are therefore equal, and hashCode below uses the same connection to stay
     * consistent with this.
     */
    override fun equals(obj: Any?): Boolean =
        obj is MonitoredHttpConnection && connection.urlConnection == obj.connection.urlConnection

    override fun getAllowUserInteraction() = connection.urlConnection.allowUserInteraction

    override fun getConnectTimeout(): Int = connection.urlConnection.connectTimeout

    override fun getContentEncoding(): String? {
        connection.ensureResponse()
        return connection.urlConnection.contentEncoding
    }

    override fun getContentLength(): Int {
        connection.ensureResponse()
        return connection.urlConnection.contentLength
    }

    override fun getContentLengthLong(): Long {
        connection.ensureResponse()
        return connection.urlConnection.contentLengthLong
    }

    override fun getContentType(): String? {
        connection.ensureResponse()
        return connection.urlConnection.contentType
    }

    override fun getDate(): Long {
        connection.ensureResponse()
        return connection.urlConnection.date
    }

    override fun getDefaultUseCaches(): Boolean = connection.urlConnection.defaultUseCaches

    override fun getDoInput() = connection.urlConnection.doInput
    override fun getDoOutput() = connection.urlConnection.doOutput
    /**
     * The error stream is taken from the tracker and may be null, as HttpURLConnection allows when
     * there is no error body.
     */
    override fun getErrorStream(): InputStream? = connection.errorStream()

    override fun getExpiration(): Long {
        connection.ensureResponse()
        return connection.urlConnection.expiration
    }

    override fun getHeaderFieldDate(name: String, Default: Long): Long {
        connection.ensureResponse()
        return connection.urlConnection.getHeaderFieldDate(name, Default)
    }

    override fun getHeaderFieldInt(name: String, Default: Int): Int {
        connection.ensureResponse()
        return connection.urlConnection.getHeaderFieldInt(name, Default)
    }

    override fun getHeaderFieldKey(position: Int): String? {
        connection.ensureResponse()
        return connection.urlConnection.getHeaderFieldKey(position)
    }

    override fun getHeaderFieldLong(name: String, Default: Long): Long {
        connection.ensureResponse()
        return connection.urlConnection.getHeaderFieldLong(name, Default)
    }

    override fun getHeaderFields(): MutableMap<String, MutableList<String>> {
        connection.ensureResponse()
        return connection.urlConnection.headerFields
    }

    override fun getIfModifiedSince(): Long = connection.urlConnection.ifModifiedSince

    /**
     * Body streams for both directions are obtained from the tracker, not directly from the
     * wrapped connection.
     */
    override fun getInputStream(): InputStream = connection.inputStream()

    override fun getInstanceFollowRedirects(): Boolean = connection.urlConnection.instanceFollowRedirects

    override fun getLastModified(): Long {
        connection.ensureResponse()
        return connection.urlConnection.lastModified
    }

    override fun getOutputStream(): OutputStream = connection.outputStream()

    /**
     * Unlike the plain getters, this one reports a failure. It records the end time, builds the
     * metrics, dispatches the result if build returned non-null, and rethrows so the caller still
     * sees the IOException.
     */
    override fun getPermission(): Permission {
        val metrics = connection.metrics
        try {
            return connection.urlConnection.permission
        } catch (ex: IOException) {
            metrics.responseEndTime = System.currentTimeMillis()
            metrics.build()?.let {
                FennoRenManager.instance.dispatchEvent(it)
            }
            throw ex
        }
    }

    override fun getReadTimeout(): Int = connection.urlConnection.readTimeout

    override fun getRequestMethod(): String = connection.urlConnection.requestMethod

    override fun getRequestProperties(): MutableMap<String, MutableList<String>> =
        connection.urlConnection.requestProperties

    override fun getRequestProperty(field: String?): String? =
        connection.urlConnection.getRequestProperty(field)

    /**
     * The response code and message come from the tracker, so reading them is part of the tracked
     * response path.
     */
    override fun getResponseCode(): Int = connection.responseCode()

    override fun getResponseMessage(): String? = connection.responseMessage()

    override fun getURL(): URL = connection.urlConnection.url

    override fun getUseCaches(): Boolean = connection.urlConnection.useCaches

    override fun hashCode(): Int = connection.urlConnection.hashCode()

    override fun setChunkedStreamingMode(chunklen: Int) {
        connection.urlConnection.setChunkedStreamingMode(chunklen)
    }

    override fun setRequestProperty(field: String?, newValue: String?) {
        connection.urlConnection.setRequestProperty(field, newValue)
    }

    /**
     * The string form comes from the tracker rather than from the wrapped connection.
     */
    override fun toString(): String = connection.toString()

    override fun setAllowUserInteraction(newValue: Boolean) {
        connection.urlConnection.allowUserInteraction = newValue
    }

    override fun setConnectTimeout(timeoutMillis: Int) {
        connection.urlConnection.connectTimeout = timeoutMillis
    }

    override fun setDefaultUseCaches(newValue: Boolean) {
        connection.urlConnection.defaultUseCaches = newValue
    }

    override fun setDoInput(newValue: Boolean) {
        connection.urlConnection.doInput = newValue
    }

    override fun setDoOutput(newValue: Boolean) {
        connection.urlConnection.doOutput = newValue
    }

    override fun setIfModifiedSince(newValue: Long) {
        connection.urlConnection.ifModifiedSince = newValue
    }

    override fun setInstanceFollowRedirects(followRedirects: Boolean) {
        connection.urlConnection.instanceFollowRedirects = followRedirects
    }

    override fun setReadTimeout(timeoutMillis: Int) {
        connection.urlConnection.readTimeout = timeoutMillis
    }

    override fun setRequestMethod(method: String) {
        connection.urlConnection.requestMethod = method
    }

    override fun setUseCaches(newValue: Boolean) {
        connection.urlConnection.useCaches = newValue
    }

    /**
     * Connecting is routed through the tracker, and any IOException it raises reaches the caller.
     */
    @Throws(IOException::class)
    override fun connect() {
        connection.connect()
    }

    override fun usingProxy(): Boolean = connection.urlConnection.usingProxy()

    /**
     * The metrics are finished and dispatched before the wrapped connection is torn down, so the
     * recorded end time comes before the disconnect. If build returns null, nothing is dispatched
     * but the disconnect still happens.
     */
    override fun disconnect() {
        val metrics = connection.metrics
        metrics.responseEndTime = System.currentTimeMillis()
        metrics.build()?.let {
            FennoRenManager.instance.dispatchEvent(it)
        }
        connection.urlConnection.disconnect()
    }
}
