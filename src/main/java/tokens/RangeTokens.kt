package tokens

import androidx.compose.ui.unit.dp

/** Size tokens of a date range's highlight. */
object RangeTokens {
    val selectionHeight = 32.dp
}
