package payment.state

import app.textinput.Money

/**
 * Carries the whole Money value, not only its text.
 */
data class AmountChanged(val value: Money) : PaymentDepositEvent()
