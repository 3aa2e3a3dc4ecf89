package app.compose

/**
 * A store of values that a composition installs once: [installed] once it entered a composition,
 * [disposed] once it left for good.
 */
open class ValuesStore {
    @JvmField var disposed: Boolean = false
    @JvmField var installed: Boolean = false

    /** Called when the store enters a composition. */
    open fun onInstall() {}
}
