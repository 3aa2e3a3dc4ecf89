/*
 * Single adapter implementing Rx Consumer, Rx Function and FragmentResultListener that forwards
 * each call to its target, cast according to kind.
 */
package app.promos

import androidx.fragment.app.FragmentResultListener
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import app.belbetor.callbacks.ActionFunction
import mapping.FlatMapFunction
import app.navigation.listeners.ViewModelObserver
import app.privavik.PrivaVikStateHandler
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.privaVik.PrivaVikFragment
import responseMapping.ResponseMapper

internal class CallbackDispatcher public constructor(
    private val kind: Int,
    private val target: Any
) : Consumer<Any>, FragmentResultListener, Function<Any, Any> {
    public override fun apply(p0: Any): Any {
        return when (kind) {
            // Kinds 12 to 19 go to FlatMapFunction and every other kind to ResponseMapper; a
            // target of another type makes the cast throw.
            12, 13, 14, 15, 16, 17, 18, 19 -> (target as FlatMapFunction).invoke(p0)
            else -> (target as ResponseMapper).invoke(p0)
        } as Any
    }

    public override fun accept(value: Any) {
        when (kind) {
            // Kind 5, negative kinds and any kind above 11 other than 26 fall through to
            // ViewModelObserver.
            0, 1, 2, 3, 4 -> (target as PromosDataHandler).invoke(value)
            6, 7, 8, 9, 10, 11 -> (target as PrivaVikStateHandler).invoke(value)
            26 -> (target as ActionFunction).invoke(value)
            else -> (target as ViewModelObserver).invoke(value)
        }
    }

    public override fun onFragmentResult(key: String, bundle: Bundle) {
        val fragment = target as PrivaVikFragment
        // getBoolean yields false for a missing key, so the back stack is popped only when the
        // flag is present and true.
        if (bundle.getBoolean("success_anim_bundle_key")) {
            NavHostFragment.findNavController(fragment).popBackStack()
        }
    }
}
