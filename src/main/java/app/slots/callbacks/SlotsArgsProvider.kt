/*
 * Supplies one slots id from the fragment's arguments as a no-argument function, so the bundle is
 * read again on every call rather than cached.
 */
package app.slots.callbacks

import com.belbetor.features.bottomNavigation.slots.SlotsFragment

/**
 * type is fixed at construction: 0 selects providerId, and any other value selects categoryId.
 */
class SlotsArgsProvider(
    val fragment: SlotsFragment,
    val type: Int
) : () -> Int {
    // Reads the fragment arguments like SlotsFragmentArgs.fromBundle, defaulting to -1.
    override fun invoke(): Int {
        // For example, arguments holding providerId 7 and no categoryId give 7 for type 0 and -1
        // for type 1.
        return when (type) {
            0 -> {
                val arguments = fragment.arguments
                var providerId = -1
                if (arguments != null) {
                    arguments.setClassLoader(SlotsFragmentArgs::class.java.classLoader)
                    if (arguments.containsKey("providerId")) {
                        // getInt runs only when the key exists, so a stored value is returned as
                        // is, even if it is 0.
                        providerId = arguments.getInt("providerId")
                    }
                    if (arguments.containsKey("categoryId")) {
                        arguments.getInt("categoryId")
                    }
                }
                providerId
            }
            else -> {
                val arguments = fragment.arguments
                var categoryId = -1
                if (arguments != null) {
                    arguments.setClassLoader(SlotsFragmentArgs::class.java.classLoader)
                    if (arguments.containsKey("providerId")) {
                        arguments.getInt("providerId")
                    }
                    if (arguments.containsKey("categoryId")) {
                        categoryId = arguments.getInt("categoryId")
                    }
                }
                categoryId
            }
        }
    }
}
