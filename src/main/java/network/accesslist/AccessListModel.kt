/*
 * Holds a user agent, date and IP address as strings plus a mutable borderLine flag. Equality,
 * hashing and the text form all cover all four values.
 */
package network.accesslist

class AccessListModel {
    val userAgent: String
    val date: String
    val ipAddress: String

    constructor(userAgent: String, date: String, ipAddress: String) {
        this.userAgent = userAgent
        this.date = date
        this.ipAddress = ipAddress
    }

    /**
     * borderLine is mutable yet part of equals and hashCode, so changing it on an instance already
     * stored as a hash key or set member changes its hash.
     */
    var borderLine: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessListModel) return false
        return userAgent == other.userAgent &&
                date == other.date &&
                ipAddress == other.ipAddress &&
                borderLine == other.borderLine
    }

    /**
     * Uses the same fields in the same order as equals with the 31 multiplier, so equal instances
     * always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = userAgent.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + ipAddress.hashCode()
        result = 31 * result + borderLine.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccessListModel(userAgent=$userAgent, date=$date, ipAddress=$ipAddress, borderLine=$borderLine)"
    }
}
