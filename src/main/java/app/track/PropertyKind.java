/*
 * Three constants in fixed order; KIND_NOT_SET is last, at ordinal 2.
 */
package app.track;

public enum PropertyKind {
    CUSTOM,
    BUILTIN,
    KIND_NOT_SET
}
