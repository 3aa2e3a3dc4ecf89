/*
 * A profile page list entry holding optional ProfileItemData, where two entries are equal exactly
 * when their data are equal, including when both are null.
 */
package profile.ui

import app.adapter.ProfileItemData

public class ProfilePageUserItem : ProfilePageItem() {
    @JvmField
    public var userProfileItems: ProfileItemData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProfilePageUserItem) {
            return false
        }
        if (userProfileItems != other.userProfileItems) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null data hashes to 0, so equal entries always share a hash.
        return userProfileItems?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ProfilePageUserItem(userProfileItems=" + userProfileItems + ")"
    }
}
