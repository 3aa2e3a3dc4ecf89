/*
 * Enumerates four gesture kinds plus a GESTURE_NOT_SET value.
 */
package app.telemetry;

public enum GestureKind {
    TAP,
    LONG_PRESS,
    DRAG,
    FLICK,
    GESTURE_NOT_SET
}
