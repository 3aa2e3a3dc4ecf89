/*
 * Five constants in fixed order; KIND_NOT_SET is last, at ordinal 4.
 */
package app.track;

public enum TrackedEntityType {
    SESSION,
    PAGEVIEW,
    EVENT,
    USER,
    KIND_NOT_SET
}
