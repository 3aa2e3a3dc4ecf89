package inject

/** Provides a value on demand (javax.inject). */
typealias Provider = javax.inject.Provider<*>
