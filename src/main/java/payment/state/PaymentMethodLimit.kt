/*
 * Amount field error whose only value is the range, kept as a String.
 */
package payment.state


data class PaymentMethodLimit(val range: String) : AmountFieldError()
