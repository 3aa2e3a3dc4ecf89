/*
 * Holds one session's timestamp, identifiers, last pageview information and expiration time in
 * milliseconds, with a toString that prints every field.
 */
package analytics.events

import com.google.protobuf.Timestamp

data class SessionRecord(
    val time: Timestamp,
    val sessionId: Long,
    val unattributedScreenViewId: Long,
    val lastPageviewInfo: PageviewInfo,
    val expirationDateInMilliseconds: Long
) {
    override fun toString(): String =
        "Session(time=$time, sessionId=$sessionId, unattributedScreenViewId=$unattributedScreenViewId, lastPageviewInfo=$lastPageviewInfo" +
            ", expirationDateInMilliseconds=$expirationDateInMilliseconds)"
}
