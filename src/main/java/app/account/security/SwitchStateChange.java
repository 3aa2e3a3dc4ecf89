/*
 * Defines a UI action that carries the new on/off value of a switch. Two actions are equal only
 * when their switchState matches. hashCode uses Boolean.hashCode, which is 1231 for true and 1237
 * for false, so it agrees with equals.
 */
package app.account.security;

import actions.UiAction;

import androidx.annotation.Nullable;

public final class SwitchStateChange extends UiAction {
  public final boolean switchState;

  public SwitchStateChange(boolean switchState) {
    super();

    this.switchState = switchState;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SwitchStateChange)) {
      return false;
    }

    SwitchStateChange that = (SwitchStateChange) other;
    return switchState == that.switchState;
  }

  @Override
  public int hashCode() {
    return Boolean.hashCode(switchState);
  }

  @Override
  public String toString() {
    // The printed label is OnSwitchStateChangeListener, not the class name, so look for that text
    // in log output.
    return "OnSwitchStateChangeListener(switchState=" + switchState + ")";
  }
}
