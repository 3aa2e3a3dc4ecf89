/*
 * Stateless cards action used through INSTANCE; any two AlertDismissClicked objects are equal,
 * with a fixed hash code and the class name as text.
 */
package app.cards.actions;

public final class AlertDismissClicked extends CardsAction {
    public static final AlertDismissClicked INSTANCE = new AlertDismissClicked();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AlertDismissClicked);
    }

    public int hashCode() {
        return -577111627;
    }

    public String toString() {
        return "AlertDismissClicked";
    }
}
