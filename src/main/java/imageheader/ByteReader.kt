package imageheader

import java.io.IOException

/** Reads an image header byte by byte. */
interface ByteReader {
    @Throws(IOException::class)
    fun getUInt16(): Int

    @Throws(IOException::class)
    fun getUInt8(): Short

    @Throws(IOException::class)
    fun read(buffer: ByteArray, byteCount: Int): Int

    @Throws(IOException::class)
    fun skip(total: Long): Long
}

/** The header ended before the bytes asked for. */
class EndOfFileException : IOException("Unexpectedly reached end of a file")
