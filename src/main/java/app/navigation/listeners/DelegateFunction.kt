package app.navigation.listeners

/**
 * The one function that every [FunctionDelegateAdapter] stands for; its single instance is what
 * makes any two adapters equal.
 */
class DelegateFunction private constructor() : Function<Unit> {
    companion object {
        @JvmField
        val INSTANCE = DelegateFunction()
    }
}
