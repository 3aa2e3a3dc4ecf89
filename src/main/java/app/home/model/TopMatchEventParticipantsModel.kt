/*
 * Holds the nullable label and logo of one participant in a top-match event.
 */
package app.home.model

data class TopMatchEventParticipantsModel(
    val label: String?,
    val logo: String?
)
