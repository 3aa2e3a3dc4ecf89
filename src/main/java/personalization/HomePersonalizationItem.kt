/*
 * Home entry keyed by a string id, with integer title and icon.
 */
package personalization

data class HomePersonalizationItem(
    val id: String,
    val title: Int,
    val icon: Int,
)
