package app.heatmap.events

/** Where a tap landed on the heatmap, in density-independent pixels. */
data class HeatmapCoordinates(val x: Int, val y: Int)
