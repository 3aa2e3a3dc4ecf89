/*
 * Carries the ids of a tapped sport, match, odd and outcome; each one defaults to null, so callers
 * set only the ids they have.
 */
package app.home.model

data class TopMatchClickListenerModel(
    val sportsId: Int? = null,
    val matchId: String? = null,
    val oddId: Int? = null,
    val outcomeId: String? = null,
)
