/*
 * Transaction-history event carrying a tab index and a date range given as two long values.
 * Equality requires tab, fromDate and toDate to all match.
 */
package app.transactionHistory;

import hashing.HashCombiner;


public final class DateRangeSelected extends TransactionHistoryEvent {
    public final int tab;
    public final long fromDate;
    public final long toDate;

    public DateRangeSelected(int tab, long fromDate, long toDate) {
        super(0);
        this.tab = tab;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateRangeSelected)) {
            return false;
        }
        DateRangeSelected dateRangeSelected = (DateRangeSelected) other;
        if (this.tab != dateRangeSelected.tab) {
            return false;
        }
        if (this.fromDate != dateRangeSelected.fromDate) {
            return false;
        }
        return this.toDate == dateRangeSelected.toDate;
    }

    /**
     * Starts from tab * 31 and folds fromDate in through HashCombiner.hashLong with multiplier 31.
     * It then adds Long.hashCode(toDate), which for a long that fits in a non-negative int equals
     * the value itself. For example, a toDate of 7 adds 7. Swapping fromDate and toDate generally
     * yields a different hash.
     */
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.tab) * 31;
        long calculateCode = this.fromDate;
        int hash = HashCombiner.hashLong(calculateCode, hashCode, 31);
        calculateCode = this.toDate;
        return Long.hashCode(calculateCode) + hash;
    }

    public final String toString() {
        return "DateRangeSelected(tab=" + this.tab + ", fromDate=" + this.fromDate + ", toDate=" + this.toDate + ")";
    }
}
