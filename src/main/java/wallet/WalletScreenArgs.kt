package wallet

/** The arguments of a payment-option list: [type] is the operation, "deposit" or "withdrawal". */
class WalletScreenArgs(@JvmField val type: String)
