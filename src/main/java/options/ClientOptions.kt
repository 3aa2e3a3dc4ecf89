package options

/** Options of an API client; [NONE] sets none. */
class ClientOptions private constructor(val values: Map<String, Any?>) {
    companion object {
        @JvmField
        val NONE = ClientOptions(emptyMap())
    }
}
