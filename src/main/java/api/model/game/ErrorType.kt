package api.model.game

/**
 * The full-screen error a screen shows. Screens dispatch on the ordinal: 0 the generic error,
 * 1 no internet.
 */
enum class ErrorType {
    GENERIC,
    NO_INTERNET
}
