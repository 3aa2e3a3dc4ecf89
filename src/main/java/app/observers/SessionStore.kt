package app.observers

import app.collection.ReadCounts

/**
 * The state reads recorded while observed scopes run. Access goes through [lock]; [current] is the
 * scope map being filled.
 */
class SessionStore {
    val lock = Any()
    var current: ObservedScope? = null
}

/**
 * The scope now running ([owner], with the [token] of its pass and its [reads]), and for every scope
 * what it read and for every value the scopes that read it.
 */
class ObservedScope {
    var owner: Any? = null
    var token: Int = 0
    var reads: ReadCounts? = null
    val ownerReads = HashMap<Any, ReadCounts>()
    val valueOwners = HashMap<Any?, MutableSet<Any>>()

    /** Records that [owner] read [value] in the pass [token]; a second read in one pass is kept once. */
    fun recordRead(value: Any?, token: Int, owner: Any, reads: ReadCounts) {
        if (reads.put(value, token) == token) return
        valueOwners.getOrPut(value) { HashSet() }.add(owner)
    }
}
