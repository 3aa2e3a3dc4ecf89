package digest

import java.security.MessageDigest

/** Feeds a value, as bytes, into a message digest (for building cache keys). */
interface DigestUpdater {
    fun update(bytes: ByteArray?, value: Any?, digest: MessageDigest?)
}
