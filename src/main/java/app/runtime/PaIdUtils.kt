/*
 * Turns a visitor ID into a repeatable number by hashing it with SHA-256 and reading its first
 * eight bytes. If hashing fails, a random ID from ID_RANGE is returned instead, so that visitor
 * gets a different value on each call.
 */
package app.runtime

import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.random.Random

object PaIdUtils {
    val ID_RANGE: LongRange = LongRange(0L, (1L shl 53) - 1L)

    fun derivePaId(visitorId: String): Long {
        return try {
            val messageDigest = MessageDigest.getInstance("SHA-256")
            val bytes = messageDigest.digest(visitorId.toByteArray(Charsets.UTF_8))
            if (bytes.size < 8) {
                Logger2.error("SHA-256 digest was unexpectedly short for visitorId: $visitorId")
                Long.randomPaCompatibleId()
            } else {
                val buffer = ByteBuffer.wrap(bytes, 0, 8)
                // getLong reads the bytes big-endian, and the mask keeps the low 52 bits, so the
                // result is never negative and lies inside ID_RANGE.
                buffer.getLong() and 0xFFFFFFFFFFFFFL
            }
        } catch (e: NoSuchAlgorithmException) {
            Logger2.errorWithCause("Error deriving PA compatible ID from visitorId: $visitorId", e)
            Long.randomPaCompatibleId()
        }
    }

    /**
     * The range's last value is inclusive while nextLong's upper bound is exclusive, hence the
     * plus one.
     */
    fun Long.Companion.randomPaCompatibleId(): Long {
        val start = ID_RANGE.first
        val end = ID_RANGE.last + 1L
        return Random.nextLong(start, end)
    }
}
