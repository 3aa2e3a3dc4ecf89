/*
 * Defines a UI action for dismissing an alert that carries no data. Any two instances are equal,
 * so hashCode returns one fixed constant to stay consistent with equals. INSTANCE is a shared
 * instance, but the public constructor still allows new ones.
 */
package app.account.security;

import actions.UiAction;

import androidx.annotation.Nullable;

/**
 * Action emitted when the alert dismiss button is clicked.
 */
public final class AlertDismissClicked extends UiAction {
  public static final AlertDismissClicked INSTANCE = new AlertDismissClicked();

  public AlertDismissClicked() {
    super();
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof AlertDismissClicked)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return -1301200563;
  }

  @Override
  public String toString() {
    return "AlertDismissClicked";
  }
}
