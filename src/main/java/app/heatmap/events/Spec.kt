/*
 * Pairs a reference string with coordinates that tap logs print.
 */
package app.heatmap.events

data class Spec(
    val ref: String,
    val densityCoordinates: HeatmapCoordinates
)
