/*
 * Holds the nullable label, time and untyped participant list of one top-match event.
 */
package app.home.model

data class TopMatchEventDetailsModel(
    val eventLabel: String?,
    val eventTime: String?,
    val participants: List<Any>?
)
