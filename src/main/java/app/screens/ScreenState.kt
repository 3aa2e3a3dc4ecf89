package app.screens

/** The states a private-offer screen passes through. */
enum class ScreenState {
    INITIAL,
    OFFER_SHOWN,
}
