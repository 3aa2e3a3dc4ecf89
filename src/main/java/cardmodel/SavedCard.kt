package cardmodel

/**
 * A payment card saved on the account, as the saved-card row shows it: its picture and brand
 * logo, title, masked number, holder, expiry date (yyyy-MM-dd) and whether it is the selected one.
 */
data class SavedCard(
    val imageUrl: String? = null,
    val logo: String? = null,
    val title: String? = null,
    val number: String? = null,
    val holder: String? = null,
    val expiryDate: String? = null,
    val isSelected: Boolean? = null,
)
