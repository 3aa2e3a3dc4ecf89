/*
 * Six constants in fixed order; KIND_NOT_SET is last, at ordinal 5.
 */
package app.track;

public enum InteractionType {
    CUSTOM,
    INTERACTION,
    VERSION_CHANGE,
    COMPONENT_TRANSITION,
    NOTIFICATION_INTERACTION,
    KIND_NOT_SET
}
