/*
 * Stateless transaction-history event for the full-screen error button. Every instance equals
 * every other and hashes to one constant, so the shared INSTANCE and a freshly constructed one are
 * interchangeable as event values.
 */
package app.transactionHistory;


public final class FullScreenErrorButtonClicked extends TransactionHistoryEvent {
    public static final FullScreenErrorButtonClicked INSTANCE = new FullScreenErrorButtonClicked();

    public FullScreenErrorButtonClicked() {
        super(0);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FullScreenErrorButtonClicked)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 178573029;
    }

    public final String toString() {
        return "FullScreenErrorButtonClicked";
    }
}
