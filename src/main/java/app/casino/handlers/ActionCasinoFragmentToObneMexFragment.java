/*
 * Navigation directions that carry a user status id and an access-limit type to one destination.
 * They use a fixed action id and return both ints in a new Bundle keyed by the field names.
 * Equality, hashing and toString are value-based over the same two fields.
 */
package app.casino.handlers;

import androidx.navigation.NavDirections;

import android.os.Bundle;


public final class ActionCasinoFragmentToObneMexFragment implements NavDirections {
    public final int accountAccessLimitType;
    public final int userStatusId;

    /**
     * The argument order is userStatusId, then accountAccessLimitType, the reverse of the field
     * order. Both are int, so a swapped call still compiles.
     */
    public ActionCasinoFragmentToObneMexFragment(int userStatusId, int accountAccessLimitType) {
        this.userStatusId = userStatusId;
        this.accountAccessLimitType = accountAccessLimitType;
    }

    @Override
    public final int getActionId() {
        return 2131361883;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionCasinoFragmentToObneMexFragment)) {
            return false;
        }
        ActionCasinoFragmentToObneMexFragment action = (ActionCasinoFragmentToObneMexFragment) other;
        return this.userStatusId == action.userStatusId && this.accountAccessLimitType == action.accountAccessLimitType;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The receiving side must read these exact key strings; the keys do not follow field
        // renames.
        bundle.putInt("userStatusId", this.userStatusId);
        bundle.putInt("accountAccessLimitType", this.accountAccessLimitType);
        return bundle;
    }

    public final int hashCode() {
        // For userStatusId 4 and accountAccessLimitType 1 this gives 1 + 4 * 31 = 125.
        return Integer.hashCode(this.accountAccessLimitType) + (Integer.hashCode(this.userStatusId) * 31);
    }

    public final String toString() {
        return "ActionCasinoFragmentToObneMexFragment(userStatusId=" + this.userStatusId + ", accountAccessLimitType=" + this.accountAccessLimitType + ")";
    }
}
