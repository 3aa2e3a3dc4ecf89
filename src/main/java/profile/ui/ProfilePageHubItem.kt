/*
 * A profile page list entry holding an optional hub ItemModel, whose equality, hash and text form
 * depend only on that mutable field.
 */
package profile.ui

import hub.ItemModel

public class ProfilePageHubItem : ProfilePageItem() {
    @JvmField
    public var hubItems: ItemModel? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProfilePageHubItem) {
            return false
        }
        if (hubItems != other.hubItems) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val hubItems = this.hubItems
        // A null model hashes to 0, which matches equals, since two items whose models are both
        // null are equal.
        if (hubItems == null) {
            return 0
        }
        return hubItems.hashCode()
    }

    override fun toString(): String {
        return "ProfilePageHubItem(hubItems=" + hubItems + ")"
    }
}
