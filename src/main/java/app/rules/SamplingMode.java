/*
 * Two shared SamplingMode instances, defaultValue and alternate, built once at class load.
 */
package app.rules;

import rules.ReplayAction;

public final class SamplingMode extends ReplayAction {
  public static final SamplingMode defaultValue = new SamplingMode();
  public static final SamplingMode alternate = new SamplingMode();
}
