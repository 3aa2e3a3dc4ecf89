package app.navigation.controller

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.config2.AggregatedRules
import app.config2.CaptureDirection
import app.config2.PerformanceLevelReporter
import app.graphics.ViewLight
import app.util.withComposer
import jsonpath.JsonDocument

/**
 * The helpers of this package under the object name their callers use (AppHelpers.x); each hands
 * on to the top-level function of the same name. showDismissibleDialog is the compiled form that
 * takes its composer.
 */
object AppHelpers {
    @JvmStatic
    fun collectAttributes(
        bodyAttributes: AggregatedRules,
        endianness: PerformanceLevelReporter,
        encrypted: Boolean,
        type: CaptureDirection,
        collectedAttributes: () -> JsonDocument,
    ): LinkedHashMap<String, String>? =
        app.navigation.controller.collectAttributes(bodyAttributes, endianness, encrypted, type, collectedAttributes)

    @JvmStatic
    fun showDismissibleDialog(title: String, rules: List<String>?, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        withComposer(composer) { app.navigation.controller.showDismissibleDialog(title, rules, onDismiss) }
    }

    /** The navigation controller of the nav host that [fragment] sits in. */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun getFragmentScope(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun isInstantApp2(context: Context): Boolean = app.navigation.controller.isInstantApp2(context)

    /** Resets [viewLight] and its children and hands them back to the pool. */
    @JvmStatic
    fun release(viewLight: ViewLight) = recycle(viewLight)
}
