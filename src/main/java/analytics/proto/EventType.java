/*
 * Lists event kinds, each carrying a fixed integer code in the public code field. The codes have
 * gaps and do not follow declaration order, so ordinal() is not the code.
 */
package analytics.proto;

public enum EventType {
    APP_SHOW(1),
    APP_HIDE(2),
    SCREENVIEW_START(4),
    SCREEN_RESIZE(5),
    TAP(6),
    LONG_PRESS(8),
    SLOW_SWIPE(9),
    FAST_SWIPE(10),
    TRANSACTION(16),
    DYNAMIC_VARIABLE(18),
    NETWORK_REQUEST_METRIC(21),
    USER_IDENTIFIER(22),
    SCROLL(23),
    SCREENVIEW_END(24),
    CUSTOM_ERROR(25),
    JAVASCRIPT_ERROR(26),
    REPLAY_TRIGGERED_FOR_SESSION(28),
    REPLAY_TRIGGERED_FOR_SCREEN(29),
    ACTIVITY_APPEARED(30),
    VIEW_CONTROLLER_APPEARED(31),
    CUSTOM_EVENT(32),
    TOUCH(33),
    VALUE_CHANGE(34),
    SCROLL_VIEW_PAGE(35),
    APP_VERSION_CHANGE(36),
    VISIBLE_COMPONENT_TRANSITION(37),
    NOTIFICATION_INTERACTION(38),
    SUBMIT(39),
    CLICK(40),
    SESSION_START(100),
    /**
     * KIND_NOT_SET has code 0 but is declared last, so its ordinal and its code differ.
     */
    KIND_NOT_SET(0);

    public final int code;

    EventType(int code) {
        this.code = code;
    }
}
