/*
 * Navigation directions that carry two int status values to one destination. getActionId returns a
 * fixed action id, and getArguments packs both values into a Bundle. equals, hashCode and toString
 * all work on the same two fields, so two instances with equal statuses compare equal and hash
 * alike.
 */
package app.casino.handlers;

import androidx.navigation.NavDirections;

import android.os.Bundle;

public final class ActionCasinoFragmentToNotificationsFragment implements NavDirections {
    public final int accountAccessLimitBlockedStatus;
    public final int userProfileBlockedStatus;

    /**
     * Parameters come in the reverse of the field declaration order: userProfileBlockedStatus
     * first, then accountAccessLimitBlockedStatus. Swapping them at a call site still compiles,
     * because both are int.
     */
    public ActionCasinoFragmentToNotificationsFragment(int userProfileBlockedStatus, int accountAccessLimitBlockedStatus) {
        this.userProfileBlockedStatus = userProfileBlockedStatus;
        this.accountAccessLimitBlockedStatus = accountAccessLimitBlockedStatus;
    }

    @Override
    public final int getActionId() {
        return 2131361884;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionCasinoFragmentToNotificationsFragment)) {
            return false;
        }
        ActionCasinoFragmentToNotificationsFragment action = (ActionCasinoFragmentToNotificationsFragment) other;
        return this.userProfileBlockedStatus == action.userProfileBlockedStatus && this.accountAccessLimitBlockedStatus == action.accountAccessLimitBlockedStatus;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so a caller that edits the result does not affect
        // later calls. The key strings are literals, so renaming a field does not rename its key.
        Bundle bundle = new Bundle();
        bundle.putInt("userProfileBlockedStatus", this.userProfileBlockedStatus);
        bundle.putInt("accountAccessLimitBlockedStatus", this.accountAccessLimitBlockedStatus);
        return bundle;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so userProfileBlockedStatus 2 and
        // accountAccessLimitBlockedStatus 3 give 3 + 2 * 31 = 65.
        return Integer.hashCode(this.accountAccessLimitBlockedStatus) + (Integer.hashCode(this.userProfileBlockedStatus) * 31);
    }

    public final String toString() {
        return "ActionCasinoFragmentToNotificationsFragment(userProfileBlockedStatus=" + this.userProfileBlockedStatus + ", accountAccessLimitBlockedStatus=" + this.accountAccessLimitBlockedStatus + ")";
    }
}
