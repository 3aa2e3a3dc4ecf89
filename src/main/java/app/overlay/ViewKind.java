/*
 * Four view kinds; declaration order fixes each constant's ordinal.
 */
package app.overlay;

public enum ViewKind {
    VIEW,
    ANDROID_COMPOSE_VIEW,
    ANDROID_VIEWS_HANDLER,
    COMPOSE_NODE
}
