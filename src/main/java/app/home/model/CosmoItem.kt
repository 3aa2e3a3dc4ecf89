package app.home.model

/**
 * The home feed's cosmo (loyalty) section. [userTryCount] is the mapped cosmo data; null when the
 * cosmo request failed, and the row is then hidden.
 */
class CosmoItem(val userTryCount: CosmoItemModel?) : HomeAction("cosmo") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CosmoItem) return false
        return userTryCount == other.userTryCount
    }

    override fun hashCode(): Int = userTryCount?.hashCode() ?: 0

    override fun toString(): String = "CosmoItem(userTryCount=$userTryCount)"
}
