package paymentmethods

/** A payment method row; [key] names the method. */
data class PaymentMethodItem(val key: String?)
