/*
 * Every call passes through tracked(), which stamps the start, URL and method on first use and
 * dispatches the metrics when an IOException escapes. Reading calls first run ensureResponse, so
 * the status is fetched and recorded once.
 */
package net.syrovel

import fennoren.FennoRenManager
import metrics.RequestMetricsBuilder
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection

/**
 * The monitored connection's core: runs each call on the wrapped connection, stamps the request's
 * times and status on the metrics builder, wraps the body streams, and dispatches the record when
 * a call fails.
 */
class ConnectionTracker(val urlConnection: HttpURLConnection, val metrics: RequestMetricsBuilder) {
    private val errorAnalyzer = FennoRenManager.instance
    /**
     * Counts how deeply tracked() calls are nested; content() calls ensureResponse, which is
     * tracked too, so the depth reaches 2 there.
     */
    private var trackedDepth = 0

    private fun <T> tracked(call: () -> T): T {
        if (metrics.startTime < 0) {
            metrics.startTime = System.currentTimeMillis()
            metrics.url = urlConnection.url.toString()
            metrics.method = urlConnection.requestMethod
        }
        trackedDepth++
        try {
            return call()
        } catch (ex: IOException) {
            // Only the outermost call dispatches: an IOException at depth 2 is rethrown and
            // reaches the depth-1 catch, so one failure yields one record.
            if (trackedDepth == 1) {
                metrics.responseEndTime = System.currentTimeMillis()
                metrics.build()?.let { errorAnalyzer.dispatchEvent(it) }
            }
            throw ex
        } finally {
            // This runs on failure too, so the depth returns to zero for the next call.
            trackedDepth--
        }
    }

    fun connect() = tracked { urlConnection.connect() }

    /** Reads the status once, which ends the request side. */
    fun ensureResponse() {
        // A negative status means it has not been read yet; once it is read, this block is
        // skipped.
        if (metrics.statusCode < 0) tracked {
            if (metrics.requestEndTime < 0) metrics.requestEndTime = System.currentTimeMillis()
            metrics.statusCode = urlConnection.responseCode
        }
    }

    fun content(): Any = tracked { ensureResponse(); urlConnection.content }

    fun content(types: Array<Class<*>>): Any = tracked { ensureResponse(); urlConnection.getContent(types) }

    fun responseCode(): Int = tracked { ensureResponse(); urlConnection.responseCode }

    fun responseMessage(): String? = tracked { ensureResponse(); urlConnection.responseMessage }

    fun inputStream(): InputStream = tracked {
        ensureResponse()
        // This is stamped on each inputStream() call, so a second call moves it later.
        metrics.responseStartTime = System.currentTimeMillis()
        MonitoredInputStream(urlConnection.inputStream, metrics)
    }

    fun errorStream(): InputStream? = tracked {
        ensureResponse()
        urlConnection.errorStream?.let { MonitoredInputStream(it, metrics) }
    }

    fun outputStream(): OutputStream = tracked { MonitoredOutputStream(urlConnection.outputStream, metrics) }

    override fun toString(): String = urlConnection.toString()
}
