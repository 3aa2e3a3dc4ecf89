package appregistry

/**
 * The app's registry of components, looked up by their type. A component is registered once,
 * at start; get() of a type that no one registered throws.
 */
class AppInstance private constructor() {
    private val components = HashMap<Class<*>, Any>()

    fun <T : Any> register(type: Class<T>, component: T) {
        synchronized(components) { components[type] = component }
    }

    fun get(type: Class<*>): Any =
        synchronized(components) { components[type] } ?: throw IllegalStateException("no component ${type.name}")

    companion object {
        private val instance = AppInstance()

        @JvmStatic
        fun getInstance(): AppInstance = instance
    }
}
