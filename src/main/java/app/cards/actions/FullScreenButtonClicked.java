/*
 * Cards action without data, reached through INSTANCE; equals accepts any FullScreenButtonClicked,
 * so the constant hash code keeps hashing consistent with equality.
 */
package app.cards.actions;

public final class FullScreenButtonClicked extends CardsAction {
    public static final FullScreenButtonClicked INSTANCE = new FullScreenButtonClicked();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof FullScreenButtonClicked);
    }

    public int hashCode() {
        return -398624394;
    }

    public String toString() {
        return "FullScreenButtonClicked";
    }
}
