/*
 * A DeepLinkRoute holding one non-null group id string; equality, hashing and toString all come
 * from that value alone.
 */
package app.game


class OpenFacebookGroup(val groupId: String) : DeepLinkRoute() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenFacebookGroup) return false
        if (groupId != other.groupId) return false
        return true
    }

    override fun hashCode(): Int {
        return groupId.hashCode()
    }

    override fun toString(): String {
        return "OpenFacebookGroup(groupId=$groupId)"
    }
}
