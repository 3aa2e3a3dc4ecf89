/*
 * Applies values delivered to the profile screen. Each instance has a fixed profileCounter, and
 * invoke casts the incoming Any? to the type its branch expects, so a value of another type throws
 * ClassCastException. The branches update the status badge, limit fields, hub items, adapter list,
 * error snackbar, update bar, request code and loading overlay of the given ProfileFragment. The
 * update-bar branch stores the download URL in userName and wires ProfileClickListener branch 7,
 * which reads that value. The logout branch shuts down ZohoSalesIQ and then runs
 * ProfileNavigationAction branch 0 through ResultCallbackAdapter.
 */
package profile.ui

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import app.account.response.AccountAccessLimitResponse
import app.account.response.UserProfileResponseModel
import app.adapter.ListDiffCallback
import app.base.locale.SingleUseValue
import app.binding.header.ButtonGroupBinding
import snackbar.ErrorSnackbar
import snackbar.SnackbarType
import app.model2.VersionCheckResponseModel
import com.belbetor.R
import hub.ItemModel
import hub.toHubItem
import com.belbetor.features.bottomNavigation.profile.profileInit.ProfileFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.zoho.salesiqembed.ZohoSalesIQ

class ProfileFragmentObserver(
    val fragment: ProfileFragment,
    val profileCounter: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (profileCounter) {
            0 -> fragment.apply {
                val statusText = data as String?
                val statusBadgeBinding = binding.statusBadge.balanceLayout as ButtonGroupBinding
                // A null text only reveals the error label; the badge layout keeps its current
                // visibility.
                if (statusText != null) {
                    (statusBadgeBinding.root as ConstraintLayout).visibility = View.VISIBLE
                    (statusBadgeBinding.primary as AppCompatTextView).text = statusText
                } else {
                    (binding.statusBadge.balanceError as MaterialTextView).visibility = View.VISIBLE
                }
            }

            1 -> fragment.apply {
                data as AccountAccessLimitResponse

                // When item is missing, sessionCode becomes 0 and userIdentifier becomes empty.
                sessionCode = data.item?.limitType ?: 0
                userIdentifier = data.item?.periodEndDate ?: ""
            }

            2 -> fragment.apply {
                @Suppress("UNCHECKED_CAST")
                viewModel.hubItemsList = (data as List<*>).map { if (it is items.ItemModel) it.toHubItem() else it as ItemModel }
                // buildProfileItems runs only after hubItemsList holds the converted list.
                viewModel.buildProfileItems()
            }

            3 -> fragment.apply {
                val statusBadgeBinding = binding.statusBadge.balanceLayout as ButtonGroupBinding

                val balanceIsVisible = (data as Boolean)

                // true shows primary with the open-eye icon, and false shows secondary with the
                // closed-eye icon; the other text view is set to GONE in both cases.
                if (balanceIsVisible) {
                    (statusBadgeBinding.primary as AppCompatTextView).visibility = View.VISIBLE
                    (statusBadgeBinding.secondary as AppCompatTextView).visibility = View.GONE
                    (statusBadgeBinding.icon as AppCompatImageView).setImageResource(R.drawable.ic_eye_visible)
                } else {
                    (statusBadgeBinding.secondary as AppCompatTextView).visibility = View.VISIBLE
                    (statusBadgeBinding.primary as AppCompatTextView).visibility = View.GONE
                    (statusBadgeBinding.icon as AppCompatImageView).setImageResource(R.drawable.ic_eye_invisible)
                }
            }

            4 -> fragment.apply {
                val isLogout = data as Boolean
                if (isLogout) {
                    // Once ZohoSalesIQ deinit reports back, ResultCallbackAdapter branch 0 runs
                    // the login navigation whether deinit succeeded or failed. A false value does
                    // nothing.
                    ZohoSalesIQ.deInit(ResultCallbackAdapter(ProfileNavigationAction(this, 0), 0))
                }
            }

            5 -> fragment.apply {
                val list = data as MutableList<*>
                // The diff is taken between the list currently in adapter.extra and the new list.
                val itemDiffCallback = ListDiffCallback(adapter.extra as List<Any?>, list, 0)
                val diffResult = DiffUtil.calculateDiff(itemDiffCallback)
                // extra is replaced before the updates are dispatched, so the adapter reads the
                // new list when it is notified.
                adapter.extra = list
                diffResult.dispatchUpdatesTo(adapter)
            }

            6 -> fragment.apply {
                val singleUseEvent = data as SingleUseValue<*>
                // take() reads the single-use value. Only SNACKBAR_ERROR leads to any action; null
                // and every other value are ignored.
                val itemState = singleUseEvent.take() as Enum<*>?
                if (itemState == SnackbarType.SNACKBAR_ERROR) {
                    val context = requireContext()
                    // A failure to vibrate is printed and swallowed, so the snackbar is still
                    // shown.
                    try {
                        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        vibrator.vibrate(
                            VibrationEffect.createOneShot(
                                200L, VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val view = requireView()
                    val error = ErrorSnackbar(view)
                    error.show()
                }
            }

            7 -> fragment.apply {
                // A null response leaves the action bar as it is.
                val model = data as VersionCheckResponseModel?
                model?.let { latest ->
                    with(binding.actionBar) {

                        (root as LinearLayout).visibility = View.VISIBLE
                        (primary as AppCompatTextView).text = getString(R.string.app_release_version, "2.46.0")

                        userName = latest.downloadUrl
                        // Versions are compared numerically, component by component: "2.47.0"
                        // against "2.46.0" gives a positive result.
                        val remoteInt = compareVersions(latest.version, "2.46.0")
                        val binding = icon as MaterialButton
                        // Only a strictly newer remote version enables the button. An equal or
                        // older version dims the button to 0.4 alpha and disables it.
                        if (remoteInt > 0) {
                            binding.isEnabled = true
                            binding.text = getString(R.string.action_bar_update_button_active)
                            binding.setOnClickListener(ProfileClickListener(this@apply, 7))
                        } else {
                            binding.alpha = 0.4f
                            binding.isEnabled = false
                            binding.text = getString(R.string.action_bar_update_button_inactive)
                        }
                    }
                }
            }

            8 -> {
                val value = (data as UserProfileResponseModel).statusId
                // A null statusId becomes 0.
                fragment.requestCode = value ?: 0
            }

            else -> fragment.apply {
                // A null take() result leaves the loading layout unchanged.
                val isVisible = (data as SingleUseValue<*>).take() as Boolean?
                if (isVisible != null) {
                    binding.loadingLayout.root.visibility = if (isVisible) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.')
        val y = b.split('.')
        for (i in 0 until maxOf(x.size, y.size)) {
            val p = x.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val q = y.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (p != q) return p.compareTo(q)
        }
        return 0
    }
}
