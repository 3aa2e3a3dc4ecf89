/*
 * Stateless transaction-history event for a back press, shared through INSTANCE. Any two instances
 * compare equal and hash to one fixed constant.
 */
package app.transactionHistory;


public final class BackButtonPressed extends TransactionHistoryEvent {
    public static final BackButtonPressed INSTANCE = new BackButtonPressed();

    /**
     * Passes 0 to the parent constructor, as each event class in this package does.
     */
    public BackButtonPressed() {
        super(0);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackButtonPressed)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 894689996;
    }

    public final String toString() {
        return "BackButtonPressed";
    }
}
