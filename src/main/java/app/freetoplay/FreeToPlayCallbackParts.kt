package app.freetoplay

import android.widget.ImageView
import android.widget.TextView
import app.account.response.AccountAccessLimit
import app.account.response.AccountAccessLimitResponse
import app.account.response.UserProfileResponseModel
import app.adapter2.MultiTypeAdapter
import app.analytics5.ServiceWrapper
import app.binding.header.AnimationSectionBinding
import app.databinding.BaseGalleryBinding
import app.databinding.ImageCardBinding
import app.databinding.PageToolbarBinding
import com.belbetor.features.authorization.freeToPlay.FreeToPlayFragment
import items.BonusInfo

/*
 * The names FreeToPlayFragmentCallback reads the free games screen by: its toolbar is the signed-in
 * page toolbar (the binding's main layout), whose balance text and bonuses card are the home
 * screen's (HomeObserver kinds 3 and 4); the statuses are logged as the home screen logs them.
 */
internal val BaseGalleryBinding.toolbarLayout: PageToolbarBinding
    get() = mainLayout

internal val PageToolbarBinding.balanceLayout: Any?
    get() = content

internal val PageToolbarBinding.bonusLayout: Any?
    get() = imageCard

internal val AnimationSectionBinding.valueText: TextView
    get() = textView as TextView

internal val ImageCardBinding.iconView: ImageView
    get() = imageView

/** The screen's navigation arguments, as the callback reads them through the delegate. */
internal val FreeToPlayFragmentArgs.value: FreeToPlayFragmentArgs
    get() = this

internal val BonusInfo.hasNewBonuses: Boolean
    get() = isActive

internal fun MultiTypeAdapter.updateItems(items: List<*>) = submitList(items)

internal val UserProfileResponseModel.blockedStatus: Int?
    get() = statusId

internal val AccountAccessLimitResponse.data: AccountAccessLimit?
    get() = item

internal val AccountAccessLimit.status: Int?
    get() = limitType

/** The analytics the profile and access-limit statuses go to, as the home screen's `analytics`. */
internal fun FreeToPlayFragment.requestTracker() = ServiceWrapper(requireContext(), 21)

internal fun ServiceWrapper.markLoaded(value: Int, name: String) = logValue(value, name)
