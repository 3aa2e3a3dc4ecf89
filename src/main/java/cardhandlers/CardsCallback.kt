package cardhandlers

/** A callback of the cards screen that takes one result (a response, an error or an event). */
fun interface CardsCallback {
    fun invoke(value: Any?)
}
