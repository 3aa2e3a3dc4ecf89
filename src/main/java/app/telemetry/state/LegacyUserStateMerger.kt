/*
 * Builds the current SDK user from a legacy heap state by copying the current user and overriding
 * it with what the legacy state holds.
 */
package app.telemetry.state

import app.runtime.PaIdUtils
import com.google.protobuf.Timestamp
import com.solraren.proto.state.v1.`LegacyState$LegacyHeapSdkState`
import com.solraren.proto.state.v1.`State$SdkUser`
import com.solraren.proto.state.v1.copy
import timeutils.timestampFromMillis
import java.util.Calendar

/** Builds the SDK user from a legacy heap state: its user id, identity and environment, kept for 13 months from the migration. */
object LegacyUserStateMerger {
    fun mergeLegacyState(currentUser: `State$SdkUser`, legacyState: `LegacyState$LegacyHeapSdkState`, timestamp: Long): `State$SdkUser` =
        currentUser.copy {
            // An empty legacy user id leaves the current visitor id and its derived id untouched.
            if (legacyState.userId.isNotEmpty()) {
                visitorId = legacyState.userId
                javascriptCompatibleUserId = PaIdUtils.derivePaId(legacyState.userId)
            }
            if (legacyState.identity.isNotEmpty()) identity = legacyState.identity
            // A non-numeric or empty env id is skipped, so "abc" keeps the current environment id.
            legacyState.envId.toLongOrNull()?.let { paEnvironmentId = it }
            userExpirationDate = thirteenMonthsAfter(timestamp)
        }

    private fun thirteenMonthsAfter(millis: Long): Timestamp {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        // Month arithmetic clamps the day: from 31 January, thirteen months gives the last day of
        // February next year.
        calendar.add(Calendar.MONTH, 13)
        return timestampFromMillis(calendar.timeInMillis)
    }
}
