package layout

/** The padding between a button's edges and its content (foundation's padding values). */
typealias AlignmentHolder = androidx.compose.foundation.layout.PaddingValues
