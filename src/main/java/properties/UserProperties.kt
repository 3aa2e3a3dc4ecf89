package properties

import java.util.concurrent.ConcurrentHashMap

/** The user properties the SDK reports with its sessions, by name. */
object UserProperties {
    private val values: MutableMap<String, Any> = ConcurrentHashMap()

    /** Sets the property [name] to [value]. */
    @JvmStatic
    fun set(value: Any, name: String) {
        values[name] = value
    }
}
