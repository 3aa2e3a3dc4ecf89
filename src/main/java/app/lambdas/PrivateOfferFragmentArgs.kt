/*
 * Builds navigation arguments from a Bundle whose privateOfferData string is required.
 */
package app.lambdas

import android.os.Bundle
import androidx.navigation.NavArgs

data class PrivateOfferFragmentArgs(
    val privateOfferData: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivateOfferFragmentArgs {
            // The loader is set on the bundle before any value is read from it.
            bundle.classLoader = PrivateOfferFragmentArgs::class.java.classLoader
            val payload: String = if (bundle.containsKey("privateOfferData")) {
                // A key that is present but holds null is rejected just like a missing key, so
                // privateOfferData is never null.
                bundle.getString("privateOfferData") ?: throw IllegalArgumentException("Argument \"privateOfferData\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"privateOfferData\" is missing and does not have an android:defaultValue")
            }
            return PrivateOfferFragmentArgs(payload)
        }
    }
}
