/*
 * Three shared FeatureKind instances named first, second and third.
 */
package app.rules;

public final class FeatureKind extends ScrollProcessor {
  public static final FeatureKind first  = new FeatureKind();
  public static final FeatureKind second = new FeatureKind();
  public static final FeatureKind third  = new FeatureKind();
}
