package widgets

/** The kinds of selection handle. */
enum class PointerIconType { Cursor, SelectionStart, SelectionEnd }
