package app.game.category

/** What a page opened in WebViewActivity is for; it decides the page's toolbar and its bridge. */
enum class BrowserOptions {
    DEFAULT,
    PROMOTIONS,
    FREE_TO_PLAY,
    INCOGNITO,
    DEPOSIT_LIMIT,
    /** The terms and conditions page. */
    TERMS
}
