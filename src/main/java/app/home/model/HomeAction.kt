package app.home.model

/** One section of the home feed; the adapter finds each section by its id, the type it is made with. */
abstract class HomeAction(val type: String) {
    val id: String get() = type
}
