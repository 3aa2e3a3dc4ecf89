package payment.state

/** The amount field's notice of the operation's limits, shown while no other message applies. */
sealed class RestrictionNotice : AmountFieldError() {
    /** The general notice, shown for a blank amount or when no range can be given. */
    object Default : RestrictionNotice()
}
