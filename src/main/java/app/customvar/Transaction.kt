package app.customvar

import app.debuglog.Logger2

/** What a transaction is made from; a currency code outside CurrencyCodes is kept as -1. */
class TransactionBuilder {
    var value: Float = 0f
    var currencyCode: Int = -1
    var productId: String? = null

    companion object {
        @JvmField
        val logger = Logger2("TransactionBuilder")
    }
}

/** A transaction as the legacy event's JSON gives it: value, currency code and product id. */
class Transaction(builder: TransactionBuilder) {
    val value: Float = builder.value
    val currency: Int = builder.currencyCode
    val id: String? = builder.productId
}
