/*
 * Defines a UI action for reloading after an error that carries no data. Every instance equals
 * every other, so hashCode is a fixed constant that matches equals. INSTANCE can be shared, and
 * new instances compare equal to it.
 */
package app.account.security;

import actions.UiAction;

import androidx.annotation.Nullable;

/**
 * Action emitted when the error state reload button is clicked.
 */
public final class OnErrorReloadClicked extends UiAction {
  public static final OnErrorReloadClicked INSTANCE = new OnErrorReloadClicked();

  public OnErrorReloadClicked() {
    super();
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof OnErrorReloadClicked)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 168472401;
  }

  @Override
  public String toString() {
    return "OnErrorReloadClicked";
  }
}
