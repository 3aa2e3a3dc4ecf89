package app.runtime

/** A payment-limits record whose entries are filled in after it is made. */
class PaymentLimits {
    var items: List<Any?> = emptyList()
}
