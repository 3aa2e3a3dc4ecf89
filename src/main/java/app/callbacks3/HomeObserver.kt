/*
 * Reacts to values pushed from the home screen's observed data. The `kind` given at construction
 * picks how the incoming `Any?` is cast and handled. Most kinds receive a SingleUseValue and act
 * only when `take()` returns non-null content. They show dialogs, navigate, or toggle layouts on
 * `fragment.binding`. Kinds 4 and 5 instead store `pendingRequestCode` and `pendingState` on the
 * fragment. BetCalculator reads those two values in kinds 9 and 11 and in HomeClickListener's
 * deposit click. Kind 13 keeps its tooltip in `fragment.popupWindow`, and kind 1 dismisses that
 * tooltip before it navigates.
 */
package app.callbacks3

import pushnotification.PushNotificationDialogFragment
import app.account.access.BetCalculator
import helpers.HashCombiner
import navigation.NavigationUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import app.account.response.AccountAccessLimitResponse
import app.account.response.UserProfileResponseModel
import app.alertdialog.AlertDialogFactory
import app.base.locale.SingleUseValue
import app.binding.header.AnimationSectionBinding
import app.bonus.PrivateOfferModel
import app.databinding.ImageCardBinding
import app.deferred.UpdateBottomSheet
import app.fragment.strictmode.DispatchRunnable
import app.home.model.OtherGameModel
import app.home.model.PelteTroModel
import app.model.promotion.PromotionItem
import app.model2.GetSaferGamblingLimitResponseModel
import app.navigation.controller.AppHelpers
import app.peltetro.PelteTroBottomDialogFragment
import app.update3.UpdateApkVersionDataModel
import api.model.game.ErrorType
import api.model.game.SlotListModel
import com.belbetor.R
import com.belbetor.features.bottomNavigation.home.HomeFragment
import com.google.android.material.textview.MaterialTextView
import com.google.gson.GsonBuilder
import bonusinfo.BonusInfo

class HomeObserver(
    val fragment: HomeFragment,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Each branch casts value to a fixed type, so the observer must be attached to data of the
     * matching type; a mismatched value throws ClassCastException at the cast.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as SingleUseValue<*>).take()?.let {
                PushNotificationDialogFragment().show(fragment.parentFragmentManager, "PUSH_NOTIFICATION_DIALOG")
            }
            1 -> (value as SingleUseValue<*>).take()?.let { offer ->
                fragment.popupWindow?.dismiss()

                val jsonOffer = GsonBuilder().create().toJson(offer as PrivateOfferModel)
                NavigationUtils.findNavController(fragment)
                    .navigate(ActionNavigationHomeToPrivateOffer(jsonOffer))
            }
            2 -> {
                // Unlike kind 1, this only stores the offer; when take() returns null,
                // privateOffer is set to null.
                fragment.viewModel.privateOffer = (value as SingleUseValue<*>).take() as PrivateOfferModel?
            }
            3 -> {
                (value as String).let {
                    fragment.binding.footerBinding.let { bind ->
                        val binding = bind.content as AnimationSectionBinding
                        (binding.textView as MaterialTextView).text = it
                    }
                }
            }
            4 -> {
                // A missing statusId is stored as 0, and the stored value is logged as
                // update_profile_blocked_status.
                fragment.pendingRequestCode = (value as UserProfileResponseModel).statusId ?: 0
                fragment.analytics.logValue(fragment.pendingRequestCode, "update_profile_blocked_status")
            }
            5 -> {
                // The value becomes 0 when either item or its limitType is null.
                fragment.pendingState = (value as AccountAccessLimitResponse).item?.limitType ?: 0
                fragment.analytics.logValue(fragment.pendingState, "get_account_access_limit_status")
            }
            6 -> (value as SingleUseValue<*>).take()?.let {
                when (it) {
                    // GENERIC swaps the refresh layout for the empty-state layout, and
                    // HomeClickListener kind 2 undoes that swap; NO_INTERNET hides rootLayout and
                    // shows the toolbar binding, and HomeClickListener kind 0 undoes that; any
                    // other value leaves the layout as it is.
                    ErrorType.GENERIC -> {
                        (fragment.binding.emptyBinding.rootLayout as LinearLayout).visibility = View.VISIBLE
                        fragment.binding.refreshLayout.visibility = View.GONE
                    }
                    ErrorType.NO_INTERNET -> {
                        fragment.binding.rootLayout.visibility = View.GONE
                        (fragment.binding.toolbarBinding.rootLayout as LinearLayout).visibility = View.VISIBLE
                    }
                }
            }
            // The value itself may be null here, in which case nothing happens; otherwise the
            // update data reaches the sheet as JSON under update_app_data.
            7 -> (value as SingleUseValue<*>?)?.take()?.let {
                val jsonUpdateData = GsonBuilder().create().toJson(it as UpdateApkVersionDataModel)
                val bundle = Bundle().apply {
                    putString("update_app_data", jsonUpdateData)
                }
                val dialog = UpdateBottomSheet().apply { arguments = bundle }

                dialog.show(fragment.parentFragmentManager, "NICE_TO_HAVE_UPDATE_DIALOG")
            }
            8 -> (value as SingleUseValue<*>).take()?.let {
                (it as Boolean).let { bool ->
                    fragment.binding.let { binding ->
                        if (bool) {
                            // true shows the loading layout in place of the list, and false does
                            // the reverse, so exactly one of the two is visible after each event.
                            binding.listView.visibility = View.GONE
                            binding.loadingBinding.rootLayout.visibility = View.VISIBLE
                        } else {
                            binding.loadingBinding.rootLayout.visibility = View.GONE
                            binding.listView.visibility = View.VISIBLE
                        }
                    }
                }
            }
            9 -> (value as SingleUseValue<*>).take()?.let {
                (it as SlotListModel).let { data ->
                    val category = data.category

                    val bet = BetCalculator(
                        fragment.pendingRequestCode,
                        fragment.pendingState
                    ).calculate()

                    // A game with no category is opened with identification number -1 and a null
                    // category name.
                    fragment.openTorriLix(
                        bet,
                        data.gameId.toInt(),
                        data.name,
                        data.id,
                        category?.identificationNumber ?: -1,
                        category?.name,
                        data.type,
                        data.imageUrl
                    )
                }
            }
            // The list must hold at least two items; the first is turned into text with a string
            // template, and the second must already be a String.
            10 -> (value as SingleUseValue<*>).take()?.let {
                AlertDialogFactory.create(
                    -115,
                    230,
                    "${(it as List<*>)[0]}",
                    it[1] as String
                ).show(fragment.parentFragmentManager, "HOME_FRAGMENT_ALERT_DIALOG")
            }
            11 -> (value as SingleUseValue<*>).take()?.let {
                (it as OtherGameModel).let { data ->
                    val category = data.category

                    val bet = BetCalculator(
                        fragment.pendingRequestCode,
                        fragment.pendingState
                    ).calculate()

                    // Same call as kind 9, except the image comes from coverUrl instead of
                    // imageUrl.
                    fragment.openTorriLix(
                        bet,
                        data.gameId.toInt(),
                        data.name,
                        data.id,
                        category?.identificationNumber ?: -1,
                        category?.name,
                        data.type,
                        data.coverUrl
                    )
                }
            }
            // Shows or hides the same footer text view whose text kind 3 sets.
            12 -> (value as Boolean).let {
                val balanceTextView = fragment.binding.footerBinding.content as AnimationSectionBinding
                (balanceTextView.textView as MaterialTextView).isVisible = it
            }
            13 -> (value as BonusInfo).let {
                if (it.isEnabled) {
                    val v = fragment.binding
                    // The bonus tooltip is shown only once
                    if (fragment.localPreferences.preferences.getBoolean("BONUS_TOOLTIP", false)) {
                        val bonusesCount = it.bonusesCount
                        val promosCount = it.promosCount
                        val footerImageView = (v.footerBinding.bonusesIcon as ImageCardBinding).imageView
                        val popupView = LayoutInflater.from(footerImageView.context).inflate(R.layout.popup, null)
                        val bonusesLayout = popupView.findViewById<LinearLayoutCompat>(R.id.bonuses_layout)
                        val promosLayout = popupView.findViewById<LinearLayoutCompat>(R.id.promos_layout)
                        val bonusesCountTextView = popupView.findViewById<AppCompatTextView>(R.id.bonuses_count)
                        val promosCountTextView = popupView.findViewById<AppCompatTextView>(R.id.promos_count)

                        // A count of zero hides that row of the popup, and any other count is
                        // written into it; e.g. 2 bonuses and 0 promos leaves only the bonuses
                        // row, showing "2".
                        bonusesCount!!.let { count ->
                            if (count == 0) bonusesLayout.isVisible = false
                            else bonusesCountTextView.text = count.toString()
                        }
                        promosCount!!.let { count ->
                            if (count == 0) promosLayout.isVisible = false
                            else promosCountTextView.text = count.toString()
                        }

                        // The popup is created with focusable set to false and can be touched from
                        // outside.
                        val popupWindow = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT, false).apply {
                            isOutsideTouchable = true
                        }
                        // The popup is not shown here directly; showing it is handed to the image
                        // view's message queue through DispatchRunnable.
                        footerImageView.post(DispatchRunnable(2, footerImageView, popupWindow))
                        fragment.popupWindow = popupWindow
                        // Storing false after building the popup keeps the tooltip from appearing
                        // again on later emissions; the icon below is still set to active every
                        // time.
                        fragment.localPreferences.setBoolean("BONUS_TOOLTIP", false)
                    }
                    (v.footerBinding.bonusesIcon as ImageCardBinding).imageView.setImageResource(R.drawable.active_bonuses_icon)
                } else {
                    (fragment.binding.footerBinding.bonusesIcon as ImageCardBinding).imageView
                        .setImageResource(R.drawable.inactive_bonuses_icon)
                }
            }
            // Kinds 14, 15 and 16 differ only in their destination; each passes hasBackButton =
            // true through the fragment scope's navigation.
            14 -> (value as SingleUseValue<*>).take()?.let {
                val bundle = HashCombiner.createBundle("hasBackButton", true)
                AppHelpers.getFragmentScope(fragment).navigate(R.id.gamesFragment, bundle, null, null)
            }
            15 -> (value as SingleUseValue<*>).take()?.let {
                val bundle = HashCombiner.createBundle("hasBackButton", true)
                AppHelpers.getFragmentScope(fragment).navigate(R.id.pokerFragment, bundle, null, null)
            }
            16 -> (value as SingleUseValue<*>).take()?.let {
                val bundle = HashCombiner.createBundle("hasBackButton", true)
                AppHelpers.getFragmentScope(fragment).navigate(R.id.sportsFragment, bundle, null, null)
            }
            // isNavigating is set to true before the URL opens, matching the deposit click in
            // HomeClickListener.
            17 -> (value as SingleUseValue<*>).take()?.let {
                fragment.sharedViewModel.isNavigating = true

                val requireContext = fragment.requireContext()
                (it as PromotionItem).let { promotion ->
                    NavigationUtils.openUrl(
                        requireContext,
                        promotion.url,
                        promotion.externalUrl
                    )
                }
            }
            // Kinds 18 and 19 both open searchFragment; the taken Int goes in as providerId here
            // and as categoryId in kind 19.
            18 -> (value as SingleUseValue<*>).take()?.let {
                val bundle = Bundle().apply {
                    putInt("providerId", it as Int)
                }
                AppHelpers.getFragmentScope(fragment).navigate(R.id.searchFragment, bundle, null, null)
            }
            19 -> (value as SingleUseValue<*>).take()?.let {
                val bundle = Bundle().apply {
                    putInt("categoryId", it as Int)
                }
                AppHelpers.getFragmentScope(fragment).navigate(R.id.searchFragment, bundle, null, null)
            }
            else -> (value as SingleUseValue<*>?)?.take()?.let {
                (it as GetSaferGamblingLimitResponseModel).let { data ->
                    if (data.canActivateLimit) {
                        // Nothing is shown unless canActivateLimit is true. Limits are sorted in
                        // natural order and only the first four are kept; e.g. numeric limits 50,
                        // 10, 200, 20, 5 become 5, 10, 20, 50. The model reaches the dialog as
                        // JSON under ResponsibleGamingData.
                        PelteTroModel(
                            data.limits.sorted().take(4),
                            data.url,
                            data.gambler
                        ).let { model ->
                            val jsonModel = GsonBuilder().create().toJson(model)
                            val bundle = Bundle().apply {
                                putString("ResponsibleGamingData", jsonModel)
                            }
                            val dialog = PelteTroBottomDialogFragment().apply { arguments = bundle }
                            dialog.show(fragment.parentFragmentManager, "RESPONSIBLE_GAMBLING_DIALOG")
                        }
                    }
                }
            }
        }
    }
}
