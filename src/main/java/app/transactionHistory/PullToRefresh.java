/*
 * Transaction-history event asking to refresh one tab. The tab is a mutable field assigned after
 * the no-argument constructor, and equality and hashing use only it.
 */
package app.transactionHistory;

import text.TextJoiner;


public final class PullToRefresh extends TransactionHistoryEvent {
    /**
     * Stays 0 until the creator assigns the pager's current page.
     */
    public int tab;

    public PullToRefresh() {
        super(0);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PullToRefresh)) {
            return false;
        }
        return this.tab == ((PullToRefresh) other).tab;
    }

    public final int hashCode() {
        return Integer.hashCode(this.tab);
    }

    public final String toString() {
        return TextJoiner.join(this.tab, "PullToRefresh(tab=", ")");
    }
}
