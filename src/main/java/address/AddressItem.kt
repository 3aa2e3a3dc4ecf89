package address

/**
 * One branch in the contact-us list: its city and address in the screen's language, and the
 * coordinates that the map opens at.
 */
data class AddressItem(
    val cityName: String?,
    val address: String?,
    val latitude: String?,
    val longitude: String?
)
