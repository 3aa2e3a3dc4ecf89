/*
 * Immutable record of one item: id, name, optional description and two URLs.
 */
package app.freetoplay2

data class FreeToPlayItemData(
    val id: Int,
    val name: String,
    val description: String?,
    val url: String,
    val imageUrl: String
)
