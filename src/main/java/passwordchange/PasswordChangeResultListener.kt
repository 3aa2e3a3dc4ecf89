package passwordchange

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.NavHostFragment
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange.PasswordChangeFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * The password change screen's two callbacks of app/transport/CctTransportBackend (kept in
 * src/pending with the transport's batch sender, whose encoders and task types are not in the
 * build): [kind] 21 hands the user-data answer to its delegate; 20, the success animation's
 * result, leaves the screen when the success flag is set.
 */
class PasswordChangeResultListener(val kind: Int, val delegate: Any?) : Consumer<Any>, FragmentResultListener {
    override fun accept(response: Any) {
        (delegate as (Any?) -> Any?).invoke(response)
    }

    override fun onFragmentResult(key: String, bundle: Bundle) {
        val fragment = delegate as PasswordChangeFragment
        if (bundle.getBoolean("success_anim_bundle_key")) {
            NavHostFragment.findNavController(fragment).popBackStack()
        }
    }
}
