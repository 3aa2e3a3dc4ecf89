/*
 * Describes one navigation action from the notifications screen to the notification details
 * screen, carrying a notification id and two integer status values. The navigation component reads
 * actionId to pick the destination and arguments to get the Bundle it hands over. equals, hashCode
 * and toString all work from the same three fields, so two actions with equal fields compare equal
 * and hash alike.
 */
package app.notifications

import androidx.navigation.NavDirections
import android.os.Bundle
import app.util.HashCombiner
import com.belbetor.R

class ActionNotificationsFragmentToNotificationDetailsFragment(
    val notificationId: String,
    val accountAccessLimitBlockedStatus: Int,
    val userProfileBlockedStatus: Int
) : NavDirections {

    override val actionId: Int get() = R.id.action_notifications_to_notificationDetails

    /**
     * A new Bundle is built on every read, so changes made to it never reach this object; the key
     * strings must match the names the receiving screen reads.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("notificationId", this.notificationId)
        bundle.putInt(
            "accountAccessLimitBlockedStatus",
            this.accountAccessLimitBlockedStatus,
        )
        bundle.putInt("userProfileBlockedStatus", this.userProfileBlockedStatus)
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionNotificationsFragmentToNotificationDetailsFragment) {
            return false
        }
        val that = other
        return this.notificationId == that.notificationId &&
            this.accountAccessLimitBlockedStatus == that.accountAccessLimitBlockedStatus &&
            this.userProfileBlockedStatus == that.userProfileBlockedStatus
    }

    /**
     * Only the three fields that equals compares feed into the hash: the id's hash times 31 seeds
     * the combiner, and the last status hash is added at the end.
     */
    override fun hashCode(): Int {
        val result = this.notificationId.hashCode() * 31
        val combined = HashCombiner.hashWithSeed(
            this.accountAccessLimitBlockedStatus,
            result,
            31,
        )
        return this.userProfileBlockedStatus.hashCode() + combined
    }

    override fun toString(): String {
        val builder = StringBuilder(
            "ActionNotificationsFragmentToNotificationDetailsFragment(notificationId=",
        )
        builder.append(this.notificationId)
        builder.append(", accountAccessLimitBlockedStatus=")
        builder.append(this.accountAccessLimitBlockedStatus)
        builder.append(", userProfileBlockedStatus=")
        return HashCombiner.appendAndTerminate(this.userProfileBlockedStatus, ")", builder)
    }
}
