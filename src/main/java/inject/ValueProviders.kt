package inject

/** Makes a value each time it is asked (javax.inject's Provider). */
typealias ValueFactory = javax.inject.Provider<Any>

/** Gives the value it stands for (javax.inject's Provider). */
typealias ValueProvider = javax.inject.Provider<*>
