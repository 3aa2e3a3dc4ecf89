package app.input

/** Handles one input event; true when the event was consumed. */
fun interface InputHandler {
    fun handle(event: Any?): Boolean
}

/** A node of the input tree; with no [handler], events pass as handled. */
open class InputNode(var handler: InputHandler? = null)
