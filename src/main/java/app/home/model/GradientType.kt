package app.home.model

/** Background of an only-app promotion; the feed falls back to BLUE for a type it doesn't know. */
enum class GradientType {
    BLUE
}
