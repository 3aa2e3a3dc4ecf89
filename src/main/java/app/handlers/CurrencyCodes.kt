package app.handlers

import java.util.Currency

/** The ISO 4217 numeric codes that the platform knows; a transaction's currency must be one of them. */
object CurrencyCodes {
    @JvmStatic
    val codes: Set<Int> by lazy {
        Currency.getAvailableCurrencies().map { it.numericCode }.filter { it > 0 }.toSet()
    }
}
