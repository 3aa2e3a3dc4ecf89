/*
 * Describes one top-match entry: its ids, an optional event id and background, the required event
 * details and an untyped list of odd options.
 */
package app.home.model

data class TopMatchGameModel(
    val id: Int,
    val sportId: Int,
    val eventId: String?,
    val eventBackground: String?,
    val eventDetails: TopMatchEventDetailsModel,
    val oddOptions: ArrayList<Any>
)
