package actions;

/**
 * An action that a screen sends to its view model.
 */
public abstract class UiAction {
}
