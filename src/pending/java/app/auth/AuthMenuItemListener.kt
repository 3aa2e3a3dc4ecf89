package app.auth

import android.view.MenuItem

import androidx.appcompat.widget.z0_2

import com.belbetor.R
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.features.authorization.login.AuthFragment
import com.zoho.livechat.android.utils.c_2
import com.zoho.salesiqembed.ZohoSalesIQ

import app.analytics5.ServiceWrapper
import app.handlers.ResultHandler
import app.navigation.ActionOnlyNavDirections
import navigation.NavigationUtils
import app.reactive.android.AndroidSchedulers
import app.reactive.observers.CallbackObserver
import app.reactive.schedulers.Schedulers

class AuthMenuItemListener(
    val fragment: AuthFragment
) : z0_2 {

    fun onTokenReceived(token: String?) {
        val viewModel = fragment.viewModel
        // A null token throws here, before any request is made.
        val nonNullToken = token!!
        val repository = viewModel.bannerRepository
        // Uses user id 0 when none has been stored.
        val userId = viewModel.preferences.sharedPreferences.getInt("new_user_id", 0)
        // The request runs on the io scheduler, and its results are delivered on the main thread.
        val source = (repository as MobileApiRepository).sendPushToken(userId, nonNullToken)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io)
        val onSuccess = ResultHandler(22)
        val callback = c_2(4)
        val onError = ResultHandler(23, callback)
        val observer = CallbackObserver(onSuccess, onError)
        source.subscribe(observer)
        // Registered with the view model so the subscription is disposed along with it.
        viewModel.addDisposable(observer)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // While loading, every item is left unhandled, so nothing navigates.
        if (fragment.isLoaderRunning()) return false
        when (item.itemId) {
            R.id.contact_us_item -> {
                fragment.prepareForNavigation()
                ServiceWrapper(fragment.requireContext(), 21).logEvent("login_contact_us", null)
                NavigationUtils.findNavController(fragment).navigate(ActionOnlyNavDirections(2131361870))
            }
            R.id.faq_item -> {
                fragment.prepareForNavigation()
                ServiceWrapper(fragment.requireContext(), 21).logEvent("login_faq", null)
                NavigationUtils.findNavController(fragment).navigate(ActionOnlyNavDirections(2131361869))
            }
            // Unlike the other items, chat opens without navigation preparation or event logging.
            R.id.ziyara_item -> ZohoSalesIQ.present()
            else -> return false
        }

        return true
    }
}
