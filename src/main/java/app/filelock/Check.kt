package app.filelock

import java.io.FileOutputStream
import java.io.OutputStream

/**
 * The constructor fixes the target. Mode 0 forwards to a FileOutputStream and mode 1 to an okio Buffer.
 */
public class Check : OutputStream {
    private val mode: Int
    private val target: Any

    public constructor(fileOutputStream: FileOutputStream) : super() {
        mode = 0
        target = fileOutputStream
    }

    public constructor(buffer: okio.Buffer) : super() {
        mode = 1
        target = buffer
    }

    /**
     * In mode 1, OutputStream.write(byte[]) calls write(bytes, 0, size), which routes to the buffer's write.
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
            else -> (target as okio.Buffer).write(bytes, off, len)
        }
    }

    override fun write(b: Int) {
        when (mode) {
            0 -> (target as FileOutputStream).write(b)
            else -> (target as okio.Buffer).writeByte(b)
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
        1 -> "${target as okio.Buffer}.outputStream()"
        else -> super.toString()
    }
}
