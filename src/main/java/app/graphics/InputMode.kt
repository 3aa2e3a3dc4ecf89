package app.graphics

/**
 * How a masked view's text is hidden: PASSWORD hides it whole, DEFAULT hides each text run.
 */
enum class InputMode {
    DEFAULT,
    PASSWORD
}
