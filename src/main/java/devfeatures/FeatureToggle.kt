package devfeatures

import registry.ListenerRegistry

/** Told when the developer feature is switched on or off. */
fun interface FeatureListener {
    fun onFeatureChanged(enabled: Boolean)
}

/** The developer feature's switch; its listeners hear each change. */
class FeatureToggle : ListenerRegistry() {
    var enabled: Boolean = false
        set(value) {
            field = value
            val current = synchronized(this) { listeners.toList() }
            for (listener in current) (listener as FeatureListener).onFeatureChanged(value)
        }
}
