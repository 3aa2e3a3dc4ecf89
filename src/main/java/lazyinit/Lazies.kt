package lazyinit

/** A value made on its first use. */
typealias LazyValue = Lazy<Any>

/** Makes lazy values: Kotlin's synchronized lazy over the initializer. */
object Lazies {
    @JvmStatic
    fun create(initializer: kotlin.jvm.functions.Function0<Any>): LazyValue = lazy { initializer.invoke() }
}
