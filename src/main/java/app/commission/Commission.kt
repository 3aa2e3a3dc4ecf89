package app.commission

/** A payment's amount with its commission: the [total] charged, the [fee] and the [amount] entered. */
data class Commission(val total: Double, val fee: Double, val amount: Double)
