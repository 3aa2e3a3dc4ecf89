package app.ui.sheet

/** What the payments screen's card field shows about the selected card. */
enum class PaymentCardState {
    NONE,
    EXPIRED,
    DOWN_TIME,
}
