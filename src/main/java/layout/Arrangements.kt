package layout

import androidx.compose.foundation.layout.Arrangement

/** The arrangements the decompiled Compose screens lay their rows and columns out with. */
object Arrangements {
    /** Children packed at the top of a column. */
    @JvmField
    val TOP: Arrangement.Vertical = Arrangement.Top

    /** Children packed at the start of a row. */
    @JvmField
    val START: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start
}
