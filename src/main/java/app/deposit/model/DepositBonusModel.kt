/*
 * Holds a deposit bonus's title, description list and image; any of the three may be null.
 */
package app.deposit.model

data class DepositBonusModel(
    val title: String?,
    val description: List<*>?,
    val image: String?
)
