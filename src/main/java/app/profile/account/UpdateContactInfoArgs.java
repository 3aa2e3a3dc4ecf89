/*
 * Navigation directions that carry three int arguments for one navigation action. getArguments
 * packs them into a Bundle under keys named like the fields. equals, hashCode and toString are all
 * built from the same three values, so two instances with equal fields are interchangeable.
 */
package app.profile.account;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import util.HashCombiner;

public final class UpdateContactInfoArgs implements NavDirections {
    public final int accountAccessLimitBlockedStatus;
    public final int contactType;
    public final int userProfileBlockedStatus;

    public UpdateContactInfoArgs(int contactType, int accountAccessLimitBlockedStatus, int userProfileBlockedStatus) {
        this.contactType = contactType;
        this.accountAccessLimitBlockedStatus = accountAccessLimitBlockedStatus;
        this.userProfileBlockedStatus = userProfileBlockedStatus;
    }

    @Override
    public final int getActionId() {
        // The same action id is returned for every instance, whatever the arguments.
        return 2131361912;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateContactInfoArgs)) {
            return false;
        }
        UpdateContactInfoArgs updateContactInfoArgs = (UpdateContactInfoArgs) obj;
        // All three fields must match; any difference makes the instances unequal.
        if (this.contactType != updateContactInfoArgs.contactType || this.accountAccessLimitBlockedStatus != updateContactInfoArgs.accountAccessLimitBlockedStatus || this.userProfileBlockedStatus != updateContactInfoArgs.userProfileBlockedStatus) {
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each value is stored as an int, so a reader must use getInt with the same key string.
        bundle.putInt("contactType", this.contactType);
        bundle.putInt("accountAccessLimitBlockedStatus", this.accountAccessLimitBlockedStatus);
        bundle.putInt("userProfileBlockedStatus", this.userProfileBlockedStatus);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal instances hash equally.
        return Integer.hashCode(this.userProfileBlockedStatus) + HashCombiner.hashWithSeed(this.accountAccessLimitBlockedStatus, Integer.hashCode(this.contactType) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashCombiner.startToString(this.contactType, this.accountAccessLimitBlockedStatus, "ActionMyAccountFragmentToUpdateContactInfoFragment(contactType=", ", accountAccessLimitBlockedStatus=", ", userProfileBlockedStatus=");
        return HashCombiner.finishToString(this.userProfileBlockedStatus, ")", builder);
    }
}
