/*
 * Immutable transaction-history event asking to clear the date filter on one tab, identified by
 * its index. Equality and hashing use only that index.
 */
package app.transactionHistory;

import text.TextJoiner;


public final class ResetDateFilter extends TransactionHistoryEvent {
    public final int tab;

    public ResetDateFilter(int tab) {
        super(0);
        this.tab = tab;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetDateFilter)) {
            return false;
        }
        return this.tab == ((ResetDateFilter) other).tab;
    }

    /**
     * Integer.hashCode returns the value itself, so tab 1 hashes to 1.
     */
    public final int hashCode() {
        return Integer.hashCode(this.tab);
    }

    public final String toString() {
        return TextJoiner.join(this.tab, "ResetDateFilter(tab=", ")");
    }
}
