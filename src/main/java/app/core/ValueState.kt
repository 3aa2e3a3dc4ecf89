package app.core

/** A value that can be read now, such as an animation's current value. */
fun interface ValueState {
    fun getValue(): Any?
}
