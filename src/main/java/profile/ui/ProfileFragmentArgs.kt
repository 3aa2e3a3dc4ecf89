/*
 * Reads the profile screen's navigation argument from a Bundle into an immutable value, treating a
 * missing openIncognito key as false.
 */
package profile.ui

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ProfileFragmentArgs(

    public val openIncognito: Boolean

) : NavArgs {

    companion object {

        @JvmStatic

        public fun fromBundle(bundle: Bundle): ProfileFragmentArgs {

            bundle.classLoader = ProfileFragmentArgs::class.java.classLoader

            val __openIncognito: Boolean

            // With no openIncognito key, for example an empty bundle, the result holds
            // openIncognito false.
            if (bundle.containsKey("openIncognito")) {

                __openIncognito = bundle.getBoolean("openIncognito")

            } else {

                __openIncognito = false

            }

            return ProfileFragmentArgs(__openIncognito)

        }

    }

}
