package app.textinput

/** Maps offsets between a field's text ([w], original to shown) and what it shows ([j], back). */
interface TextOffsetMap {
    fun j(offset: Int): Int

    fun w(offset: Int): Int
}
