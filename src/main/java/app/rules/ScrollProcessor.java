package app.rules;

/**
 * The base of the rules' fieldless kinds (FeatureKind's constants): it carries nothing, so its
 * instances are told apart only by reference.
 */
public abstract class ScrollProcessor {
}
