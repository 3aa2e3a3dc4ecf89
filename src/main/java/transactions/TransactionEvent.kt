package transactions

/** What the transaction history screen asks its fragment to do. */
sealed class TransactionEvent {
    /** Leave the screen. */
    object Close : TransactionEvent()
}
