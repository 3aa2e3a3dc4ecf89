package app.webview

/** What a page in the in-app browser asks for with window.postMessage. */
enum class PostMessageAction {
    OPEN_DEPOSIT,
    LAUNCH_GAME,
    CHECK_SESSION,
    OPEN_POKER,
    PROMO_OPT_IN,
    OPEN_HOME,
    OPEN_SLOTS,
    OPEN_SPORT,
    UNKNOWN
}
