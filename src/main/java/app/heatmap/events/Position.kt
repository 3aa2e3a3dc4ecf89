/*
 * Wraps the Spec that a tap event carries as its optional last view info.
 */
package app.heatmap.events

data class Position(
    val id: Spec
)
