package app.transactionHistory;

/**
 * An event of the transaction history screen, handed to TransactionHistoryViewModel.onEvent.
 */
public abstract class TransactionHistoryEvent {
    public TransactionHistoryEvent(int kind) {
    }
}
