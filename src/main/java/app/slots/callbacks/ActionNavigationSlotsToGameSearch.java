/*
 * Describes the navigation action from the slots screen to the game search screen, carrying two
 * int values. getActionId names the action, getArguments packs both values into a Bundle, and
 * equals, hashCode and toString work only from those two ints.
 */
package app.slots.callbacks;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.belbetor.R;


public final class ActionNavigationSlotsToGameSearch implements NavDirections {
    public final int userStatusId;
    public final int accountAccessLimitType;

    public ActionNavigationSlotsToGameSearch(int userStatusId, int accountAccessLimitType) {
        this.userStatusId = userStatusId;
        this.accountAccessLimitType = accountAccessLimitType;
    }

    @Override
    public final int getActionId() {
        // The value is a generated resource id, so it stays tied to the navigation action of the
        // same name.
        return R.id.action_navigation_slots_to_gameSearchFragment;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so changing it never touches the fields.
        Bundle bundle = new Bundle();
        bundle.putInt("userStatusId", userStatusId);
        bundle.putInt("accountAccessLimitType", accountAccessLimitType);
        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionNavigationSlotsToGameSearch other)) {
            return false;
        }
        if (userStatusId != other.userStatusId) {
            return false;
        }
        return accountAccessLimitType == other.accountAccessLimitType;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so userStatusId 2 and accountAccessLimitType
        // 3 hash to 2 * 31 + 3 = 65.
        int result = Integer.hashCode(userStatusId);
        result = result * 31;
        result = result + Integer.hashCode(accountAccessLimitType);
        return result;
    }

    @Override
    public final String toString() {
        return "ActionNavigationSlotsToGameSearchFragment(userStatusId=" + userStatusId + ", accountAccessLimitType=" + accountAccessLimitType + ")";
    }
}
