/*
 * Wraps a response InputStream and forwards each call to it while recording timing in a shared
 * RequestMetricsBuilder. Two fields use -1 to mean "not yet set": the time of the first read or
 * skip, and the time end of stream was first seen. close copies these into the builder. Any
 * IOException from the wrapped stream stamps responseEndTime, builds the metrics, dispatches a
 * non-null result through FennoRenManager.instance, and is rethrown.
 */
package net.syrovel

import java.io.IOException
import java.io.InputStream
import metrics.RequestMetricsBuilder
import fennoren.FennoRenManager

class MonitoredInputStream(
    private val inputStream: InputStream,
    private val metrics: RequestMetricsBuilder
) : InputStream() {
    private val errorAnalyzer = FennoRenManager.instance
    /**
     * This starts from the builder's responseStartTime and is replaced only if that value is -1.
     * For example, a builder start of 1000 with a first read at 1500 keeps 1000.
     */
    private var readStartTime = metrics.responseStartTime
    /**
     * This is set once, either at the first end of stream or at close, whichever comes first.
     */
    private var endOfStreamTime = -1L

    override fun read(): Int {
        try {
            val result = inputStream.read()
            val now = System.currentTimeMillis()
            // The timestamp is taken after the wrapped read returns, so it marks when the first
            // data or end arrived, not when the call began.
            if (readStartTime == -1L) {
                readStartTime = now
            }
            // Only the first end-of-stream result records a time. For example, -1 returned at 2000
            // and again at 2300 leaves both the field and responseEndTime at 2000.
            if (result == -1 && endOfStreamTime == -1L) {
                endOfStreamTime = now
                metrics.responseEndTime = now
            }
            return result
        } catch (ex: IOException) {
            metrics.responseEndTime = System.currentTimeMillis()
            metrics.build()?.let { errorAnalyzer.dispatchEvent(it) }
            throw ex
        }
    }

    /**
     * Same timing rules as the single-byte read; only the delegated call differs.
     */
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        try {
            val result = inputStream.read(buffer, offset, length)
            val now = System.currentTimeMillis()
            if (readStartTime == -1L) {
                readStartTime = now
            }
            if (result == -1 && endOfStreamTime == -1L) {
                endOfStreamTime = now
                metrics.responseEndTime = now
            }
            return result
        } catch (ex: IOException) {
            metrics.responseEndTime = System.currentTimeMillis()
            metrics.build()?.let { errorAnalyzer.dispatchEvent(it) }
            throw ex
        }
    }

    override fun read(buffer: ByteArray): Int {
        try {
            val result = inputStream.read(buffer)
            val now = System.currentTimeMillis()
            if (readStartTime == -1L) {
                readStartTime = now
            }
            if (result == -1 && endOfStreamTime == -1L) {
                endOfStreamTime = now
                metrics.responseEndTime = now
            }
            return result
        } catch (ex: IOException) {
            metrics.responseEndTime = System.currentTimeMillis()
            metrics.build()?.let { errorAnalyzer.dispatchEvent(it) }
            throw ex
        }
    }

    override fun available(): Int {
        try {
            return inputStream.available()
        } catch (ex: IOException) {
            metrics.responseEndTime = System.currentTimeMillis()
            metrics.build()?.let { errorAnalyzer.dispatchEvent(it) }
            throw ex
        }
    }

    /**
     * If end of stream was never seen, the close time is used as the end. For example, with a
     * first read at 1200 and a close at 1800 without reaching the end, the builder gets start 1200
     * and end 1800. A successful close does not dispatch.
     */
    @Throws(IOException::class)
    override fun close() {
        val now = System.currentTimeMillis()
        if (endOfStreamTime == -1L) {
            endOfStreamTime = now
        }
        try {
            inputStream.close()
            // The guard keeps -1 from overwriting a start time the builder already had.
            if (readStartTime != -1L) {
                metrics.responseStartTime = readStartTime
            }
            metrics.responseEndTime = endOfStreamTime
        } catch (ex: IOException) {
            metrics.responseEndTime = System.currentTimeMillis()
            metrics.build()?.let { errorAnalyzer.dispatchEvent(it) }
            throw ex
        }
    }

    /**
     * Mark and markSupported pass through without any metrics handling.
     */
    override fun mark(limit: Int) {
        inputStream.mark(limit)
    }

    override fun markSupported(): Boolean {
        return inputStream.markSupported()
    }

    override fun reset() {
        try {
            inputStream.reset()
        } catch (ex: IOException) {
            metrics.responseEndTime = System.currentTimeMillis()
            metrics.build()?.let { errorAnalyzer.dispatchEvent(it) }
            throw ex
        }
    }

    /**
     * A skip counts as the first stream activity for readStartTime, just as a read does.
     */
    override fun skip(n: Long): Long {
        try {
            val result = inputStream.skip(n)
            val now = System.currentTimeMillis()
            if (readStartTime == -1L) {
                readStartTime = now
            }
            if (result == -1L && endOfStreamTime == -1L) {
                endOfStreamTime = now
                metrics.responseEndTime = now
            }
            return result
        } catch (ex: IOException) {
            metrics.responseEndTime = System.currentTimeMillis()
            metrics.build()?.let { errorAnalyzer.dispatchEvent(it) }
            throw ex
        }
    }
}
