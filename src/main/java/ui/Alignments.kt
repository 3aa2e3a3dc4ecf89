package ui

import androidx.compose.ui.Alignment

/** The alignments the decompiled Compose screens place their boxes, rows and columns with. */
object Alignments {
    /** A box's icon, centred in it. */
    @JvmField
    val ICON: Alignment = Alignment.Center

    @JvmField
    val TOP_START: Alignment = Alignment.TopStart

    /** A card's content column, centred in its box. */
    @JvmField
    val CONTENT: Alignment = Alignment.Center

    /** A column's children at its start edge. */
    @JvmField
    val START: Alignment.Horizontal = Alignment.Start

    /** A row's children centred vertically. */
    @JvmField
    val ROW: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val center: Alignment = Alignment.Center

    @JvmField
    val start: Alignment.Horizontal = Alignment.Start

    @JvmField
    val topStart: Alignment = Alignment.TopStart

    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    /** A label column, at the centre of its box's start edge. */
    @JvmField
    val labelAlignment: Alignment = Alignment.CenterStart

    /** A title, centred in its box. */
    @JvmField
    val titleAlignment: Alignment = Alignment.Center
}
