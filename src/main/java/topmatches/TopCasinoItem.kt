package topmatches

/** A casino entry of the top matches row: its [label] and the [target] it opens. */
data class TopCasinoItem(val label: String?, val target: String?)
