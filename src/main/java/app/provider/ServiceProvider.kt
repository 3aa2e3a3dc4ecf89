package app.provider

/** Supplies a system service, or null where the device has none. */
interface ServiceProvider {
    fun get(): Any?
}
