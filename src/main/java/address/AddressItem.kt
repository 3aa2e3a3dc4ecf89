package address

/**
 * One branch in the contact-us list: its city ([name], which the city filter matches) and address
 * in the screen's language, and the coordinates that the map opens at.
 */
data class AddressItem(
    val name: String?,
    val address: String?,
    val latitude: String?,
    val longitude: String?
)
