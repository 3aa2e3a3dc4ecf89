/*
 * Bottom navigation entry with integer fields and an optional identificationId.
 */
package personalization

data class BottomNavPersonalizationItem(
    val id: Int,
    val title: Int,
    val icon: Int,
    val identificationId: Int?
)
