/*
 * Transaction-history event choosing a quick filter on a tab. Both fields are mutable and are
 * meant to be assigned after the no-argument constructor runs.
 */
package app.transactionHistory;


import app.transactions.TransactionQuickFilter;

public final class QuickFilter extends TransactionHistoryEvent {
    public int tab;
    public TransactionQuickFilter quickFilterTrType;

    public QuickFilter() {
        super(0);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuickFilter)) {
            return false;
        }
        QuickFilter quickFilter = (QuickFilter) other;
        if (this.tab != quickFilter.tab) {
            return false;
        }
        return this.quickFilterTrType == quickFilter.quickFilterTrType;
    }

    public final int hashCode() {
        // Requires quickFilterTrType to be set, because it is dereferenced here. Equals compares
        // it by reference and accepts null on both sides.
        return this.quickFilterTrType.hashCode() + (Integer.hashCode(this.tab) * 31);
    }

    public final String toString() {
        return "QuickFilter(tab=" + this.tab + ", quickFilterTrType=" + this.quickFilterTrType + ")";
    }
}
