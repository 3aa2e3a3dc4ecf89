/*
 * Field-free cards action shared as INSTANCE; equality is by type alone, so every
 * DeletionAlertDismissClicked matches, and a constant hashCode stays consistent with that.
 */
package app.cards.actions;

public final class DeletionAlertDismissClicked extends CardsAction {
    public static final DeletionAlertDismissClicked INSTANCE = new DeletionAlertDismissClicked();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DeletionAlertDismissClicked);
    }

    public int hashCode() {
        return 949142279;
    }

    public String toString() {
        return "DeletionAlertDismissClicked";
    }
}
