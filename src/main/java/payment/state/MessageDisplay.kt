package payment.state

/** A message shown under the amount field. */
sealed class MessageDisplay : AmountFieldError() {
    /** A hint with the allowed amount range. */
    data class FieldHint(val text: String) : MessageDisplay()
}
