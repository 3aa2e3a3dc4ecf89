package app.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A balance as the game pages' top bars show it: the amount (in minor units, divided by 100 as
 * AppUtils.formatPriceWithCurrency does) with two decimals, followed by the lari sign for currency
 * id "2" (the sign that AppUtils.formatAmount shows for it).
 */
fun formatBalance(amount: Double, currency: String?): String {
    val value = BigDecimal(amount / 100).setScale(2, RoundingMode.HALF_UP).toPlainString()
    return if (currency == "2") "$value \u20be" else value
}
