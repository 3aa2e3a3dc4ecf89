package app.filelock

import java.io.FileOutputStream
import java.io.OutputStream

/**
 * The constructor fixes the target. Mode 0 forwards to a FileOutputStream and mode 1 to an hj.h_2.
 */
public class Check : OutputStream {
    private val mode: Int
    private val target: Any

    public constructor(fileOutputStream: FileOutputStream) : super() {
        mode = 0
        target = fileOutputStream
    }

    public constructor(buffer: hj.h_2) : super() {
        mode = 1
        target = buffer
    }

    /**
     * In mode 1, OutputStream.write(byte[]) calls write(bytes, 0, size), which routes to write_2.
     */
    override fun write(b: ByteArray) {
        when (mode) {
            0 -> (target as FileOutputStream).write(b)
            else -> super.write(b)
        }
    }

    override fun write(bytes: ByteArray, off: Int, len: Int) {
        when (mode) {
            0 -> (target as FileOutputStream).write(bytes, off, len)
            else -> (target as hj.h_2).write_2(bytes, off, len)
        }
    }

    override fun write(b: Int) {
        when (mode) {
            0 -> (target as FileOutputStream).write(b)
            else -> (target as hj.h_2).r0(b)
        }
    }

    // Leaves the underlying target open.
    override fun close() {
    }

    /**
     * In mode 1 flush does nothing, because only the FileOutputStream target is flushed.
     */
    override fun flush() {
        when (mode) {
            0 -> (target as FileOutputStream).flush()
            else -> {
            }
        }
    }

    override fun toString(): String = when (mode) {
        1 -> "${target as hj.h_2}.outputStream()"
        else -> super.toString()
    }
}
