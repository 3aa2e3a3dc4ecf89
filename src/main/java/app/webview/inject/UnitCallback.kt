package app.webview.inject

/**
 * A no-op callback.
 */
private object UnitCallback : Function0<Unit> {
    /**
     * Does nothing and returns Unit, for callers that require a Function0.
     */
    override fun invoke() = Unit
}
