package runtime

/** A module of the app's runtime, named [name], handed to its consumers once it is ready. */
open class RuntimeModule(@JvmField val name: String)
