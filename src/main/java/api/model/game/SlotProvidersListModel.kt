/*
 * Holds one slot provider entry, where icon and color may be absent.
 */
package api.model.game

data class SlotProvidersListModel(
    val id: Int,
    val name: String,
    val identificationNumber: Int,
    val icon: String?,
    val color: String? = null,
)
