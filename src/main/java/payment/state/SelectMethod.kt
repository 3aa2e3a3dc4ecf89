/*
 * Event pairing a method with its index; both values are non-null.
 */
package payment.state

import app.model2.PaymentMethod

data class SelectMethod(
    val index: Int,
    val method: PaymentMethod
) : PaymentDepositEvent()
