package paymentcallbacks

/** Told the key of the payment method that was picked (empty when the method has none). */
fun interface PaymentMethodCallback {
    operator fun invoke(key: String)
}
