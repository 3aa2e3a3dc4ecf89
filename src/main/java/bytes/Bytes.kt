package bytes

import java.security.MessageDigest

/** A run of bytes and its digests. */
class ByteData(val data: ByteArray) {
    /** The digest of the bytes under [algorithm] (such as "SHA-256"). */
    fun digest(algorithm: String): ByteData = ByteData(MessageDigest.getInstance(algorithm).digest(data))
}

/** The standard Base64 alphabet (RFC 4648, with '+' and '/'), as bytes. */
object Base64Alphabet {
    @JvmField
    val table: ByteArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray(Charsets.US_ASCII)
}
