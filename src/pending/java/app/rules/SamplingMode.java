package app.rules;

import com.google.android.gms.internal.measurement.H1_2;

/**
 * Fieldless, so defaultValue and alternate are told apart only by reference.
 */
public final class SamplingMode extends H1_2 {
  public static final SamplingMode defaultValue = new SamplingMode();
  public static final SamplingMode alternate = new SamplingMode();
}
