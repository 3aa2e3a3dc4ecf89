package cache

/** The shared buffer and digits for writing a SHA-256 digest (32 bytes) as 64 hex characters. */
object HexEncoding {
    @JvmField
    val BUFFER = CharArray(64)

    @JvmField
    val DIGITS = "0123456789abcdef".toCharArray()
}
