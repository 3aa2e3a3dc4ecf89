package addressitems

/** The id of an address picked from an address list. */
data class AddressId(val id: String)
