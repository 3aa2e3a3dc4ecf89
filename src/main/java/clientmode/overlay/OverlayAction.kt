package clientmode.overlay

/** An action of the client-mode overlay, run when its control is used. */
fun interface OverlayAction {
    fun invoke()
}
