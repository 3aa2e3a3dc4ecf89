/*
 * Wraps a request-body OutputStream and forwards writes, flush and close to it unchanged. The only
 * timing it records on success is requestEndTime, which close sets. Any IOException from the
 * wrapped stream stamps responseEndTime on the shared RequestMetricsBuilder, builds it, dispatches
 * a non-null result through FennoRenManager.instance, and is rethrown to the caller.
 */
package net.syrovel

import java.io.IOException
import java.io.OutputStream
import metrics.RequestMetricsBuilder
import fennoren.FennoRenManager

class MonitoredOutputStream(
    private val outputStream: OutputStream,
    private val metrics: RequestMetricsBuilder
) : OutputStream() {
    private val errorAnalyzer = FennoRenManager.instance

    override fun write(oneByte: Int) {
        try {
            outputStream.write(oneByte)
        } catch (ex: IOException) {
            metrics.responseEndTime = System.currentTimeMillis()
            metrics.build()?.let { errorAnalyzer.dispatchEvent(it) }
            throw ex
        }
    }

    override fun write(bytes: ByteArray) {
        try {
            outputStream.write(bytes)
            val length = bytes.size
        } catch (ex: IOException) {
            metrics.responseEndTime = System.currentTimeMillis()
            metrics.build()?.let { errorAnalyzer.dispatchEvent(it) }
            throw ex
        }
    }

    override fun write(bytes: ByteArray, offset: Int, length: Int) {
        try {
            outputStream.write(bytes, offset, length)
        } catch (ex: IOException) {
            metrics.responseEndTime = System.currentTimeMillis()
            metrics.build()?.let { errorAnalyzer.dispatchEvent(it) }
            throw ex
        }
    }

    /**
     * requestEndTime is stamped before the wrapped close, so it is recorded even if close fails.
     * In that case responseEndTime is set as well.
     */
    override fun close() {
        metrics.requestEndTime = System.currentTimeMillis()
        try {
            outputStream.close()
        } catch (ex: IOException) {
            metrics.responseEndTime = System.currentTimeMillis()
            metrics.build()?.let { errorAnalyzer.dispatchEvent(it) }
            throw ex
        }
    }

    /**
     * Flush failures are reported the same way as write failures.
     */
    override fun flush() {
        try {
            outputStream.flush()
        } catch (ex: IOException) {
            metrics.responseEndTime = System.currentTimeMillis()
            metrics.build()?.let { errorAnalyzer.dispatchEvent(it) }
            throw ex
        }
    }
}
