/*
 * Navigation arguments for the questions screen, holding one required integer, element, which is
 * read from a Bundle.
 */
package app.questions3

import android.os.Bundle
import androidx.navigation.NavArgs

public data class QuestionsFragmentArgs(
    public val element: Int,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): QuestionsFragmentArgs {
            bundle.classLoader = QuestionsFragmentArgs::class.java.classLoader
            // A missing key throws instead of defaulting, because getInt would otherwise silently
            // return 0.
            if (!bundle.containsKey("element")) {
                throw IllegalArgumentException("Required argument \"element\" is missing and does not have an android:defaultValue")
            }
            val i = bundle.getInt("element")
            return QuestionsFragmentArgs(i)
        }
    }
}
