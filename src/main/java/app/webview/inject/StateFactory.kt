package app.webview.inject

/**
 * Factory for creating [TextUnitTypeKt] instances.
 */
private object StateFactory : Function0<Any> {
    /**
     * Returns a new TextUnitTypeKt on every call, typed as Any.
     */
    override fun invoke(): Any = TextUnitTypeKt()
}
