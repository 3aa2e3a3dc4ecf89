package app.scroll

/** Turns a float delta into the amount that was used of it (a scroll or drag consumer). */
fun interface FloatHandler {
    suspend operator fun invoke(delta: Float): Any
}
