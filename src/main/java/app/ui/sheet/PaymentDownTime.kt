package app.ui.sheet

/** Downtime of the selected payment method: none, only its sub-channels, or the whole method. */
enum class PaymentDownTime {
    NONE,
    SUB_CHANNEL,
    FULL,
}
