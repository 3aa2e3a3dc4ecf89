/*
 * Acts on a fragment result only when its boolean "success_anim_bundle_key" is true, and the
 * constructor's kind picks what follows. With kind 0 the OTP fragment's own bundle decides:
 * "fromAuth" opens the account dashboard, otherwise the fragment pops back, first passing the same
 * success flag to its parent for payment account deletion. Any other kind hands off to the
 * fragment's navigateWithArgs.
 */
package app.otp

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import flow.AccountFlowType
import app.navigation.controller.AppHelpers
import com.belbetor.R
import com.belbetor.features.otp.OtpFragment
import androidx.core.os.bundleOf

class OtpResultListener(val fragment: OtpFragment, val kind: Int) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, resultBundle: Bundle) {
        when (kind) {
            0 -> {
                if (resultBundle.getBoolean("success_anim_bundle_key")) {
                    // A missing "fromAuth" key reads as false, so such a bundle takes the pop-back
                    // branch.
                    if (fragment.bundle.getBoolean("fromAuth")) {
                        AppHelpers.getFragmentScope(fragment).navigate(
                            R.id.accountDashboardFragment,
                            null,
                            null,
                            null
                        )
                    } else if (!fragment.bundle.getBoolean("fromAuth")) {
                        // A missing "enum" value, or one of another type, casts to null and skips
                        // the relay, but the pop below still runs.
                        if (fragment.bundle.getSerializable("enum") as? AccountFlowType
                            == AccountFlowType.PaymentAccountDeletion) {
                            fragment.parentFragmentManager.setFragmentResult(
                                "success_anim_request_key",
                                bundleOf(
                                    Pair("success_anim_bundle_key", true)
                                )
                            )
                        }
                        AppHelpers.getFragmentScope(fragment).popBackStack()
                    }
                }
            }

            else -> {
                if (resultBundle.getBoolean("success_anim_bundle_key")) {
                    fragment.navigateWithArgs()
                }
            }
        }
    }
}
