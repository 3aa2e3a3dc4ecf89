package wallet

import app.model2.PaymentMethod

/** Asks the payment screen to open the form that adds a new option; [show] opens or closes it. */
data class AddOptionEvent(val show: Boolean)

/** The option the user picked in a payment-option list. */
data class OptionSelectedEvent(val option: PaymentMethod)
