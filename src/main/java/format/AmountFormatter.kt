package format

import java.math.BigDecimal
import java.math.RoundingMode

/** Formats a money amount for the summary rows: two decimals, the same at every device locale. */
object AmountFormatter {
    @JvmStatic
    fun format(amount: Double): String = BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString()
}
