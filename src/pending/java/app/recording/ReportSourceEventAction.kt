/*
 * Forwards one user report when invoked. The coordinator's sdkOperations value, the environment id
 * and javascriptCompatibleUserId as text, the identity, and the timestamp as a Date all go to
 * d_2.i. The kind field selects among three branches whose arguments are identical, so every kind
 * value produces the same call.
 */
package app.recording

import analytics.events.PaEnvironment
import analytics.events.SdkUser
import analytics.events.StateChange
import com.bumptech.glide.d_2
import java.util.Date

class ReportSourceEventAction(
        private val holder: TrackingCoordinator,
        private val sourceInfo: PaEnvironment,
        private val eventInfo: SdkUser,
        private val timing: StateChange,
        private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The identity is normalised: null and "" both become null, so only a non-empty string
            // is ever passed on.
            0 -> d_2.i(
                    holder.sdkOperations.value,
                    sourceInfo.environmentId.toString(),
                    eventInfo.javascriptCompatibleUserId.toString(),
                    if (eventInfo.identity.isNullOrEmpty()) null
                    else {
                        eventInfo.identity
                    },
                    Date(timing.timestamp)
            )
            1 -> d_2.i(
                    holder.sdkOperations.value,
                    sourceInfo.environmentId.toString(),
                    eventInfo.javascriptCompatibleUserId.toString(),
                    if (eventInfo.identity.isNullOrEmpty()) null
                    else {
                        eventInfo.identity
                    },
                    Date(timing.timestamp)
            )
            else -> d_2.i(
                    holder.sdkOperations.value,
                    sourceInfo.environmentId.toString(),
                    eventInfo.javascriptCompatibleUserId.toString(),
                    if (eventInfo.identity.isNullOrEmpty()) null
                    else {
                        eventInfo.identity
                    },
                    Date(timing.timestamp)
            )
        }
    }
}
