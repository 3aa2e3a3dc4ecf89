/*
 * Describes the navigation action from the slots screen to the notifications screen, carrying two
 * int status values. getArguments puts both values into a Bundle under the field names. Equality
 * and hashing compare only those two values, so two actions with the same statuses are
 * interchangeable.
 */
package app.slots.callbacks;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.belbetor.R;

public final class ActionNavigationSlotsToNotifications implements NavDirections {
    public final int userProfileBlockedStatus;
    public final int accountAccessLimitBlockedStatus;

    public ActionNavigationSlotsToNotifications(int userProfileBlockedStatus, int accountAccessLimitBlockedStatus) {
        this.userProfileBlockedStatus = userProfileBlockedStatus;
        this.accountAccessLimitBlockedStatus = accountAccessLimitBlockedStatus;
    }

    @Override
    public final int getActionId() {
        // This is the resource id of the action leading to the notifications destination.
        return R.id.action_navigation_slots_to_notificationsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys are the field names spelled exactly, so anything that reads the Bundle must use
        // the same strings.
        bundle.putInt("userProfileBlockedStatus", userProfileBlockedStatus);
        bundle.putInt("accountAccessLimitBlockedStatus", accountAccessLimitBlockedStatus);
        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionNavigationSlotsToNotifications other)) {
            return false;
        }
        // The first status is compared before the second, and either one differing makes the
        // actions unequal.
        if (userProfileBlockedStatus != other.userProfileBlockedStatus) {
            return false;
        }
        return accountAccessLimitBlockedStatus == other.accountAccessLimitBlockedStatus;
    }

    @Override
    public final int hashCode() {
        // For statuses 1 and 0 the result is 1 * 31 + 0 = 31, while swapping them gives 0 * 31 + 1
        // = 1.
        int result = Integer.hashCode(userProfileBlockedStatus);
        result = result * 31;
        result = result + Integer.hashCode(accountAccessLimitBlockedStatus);
        return result;
    }

    @Override
    public final String toString() {
        return "ActionNavigationSlotsToNotificationsFragment(userProfileBlockedStatus=" + userProfileBlockedStatus + ", accountAccessLimitBlockedStatus=" + accountAccessLimitBlockedStatus + ")";
    }
}
