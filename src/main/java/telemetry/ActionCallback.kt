package telemetry

/** An action to run when its button is pressed. */
fun interface ActionCallback {
    fun invoke()
}
