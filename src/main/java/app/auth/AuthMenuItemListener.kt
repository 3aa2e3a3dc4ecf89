/*
 * Handles the flag popup's menu choices on the login screen and registers a device token with the
 * login API. Menu clicks are refused while the fragment's loader runs. The contact and FAQ entries
 * clear input focus, log an event and navigate, while the chat entry opens the chat window. Token
 * registration runs on the IO scheduler, delivers its result on the main thread, and is kept by
 * the view model as a disposable.
 */
package app.auth

import android.view.MenuItem

import androidx.appcompat.widget.PopupMenu

import com.belbetor.R
import com.belbetor.features.authorization.login.AuthFragment
import com.zoho.salesiqembed.ZohoSalesIQ

import app.analytics5.ServiceWrapper
import app.freetoplay.MessagingCallback
import androidx.navigation.ActionOnlyNavDirections
import navigation.NavigationUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import observers.CallbackObserver
import io.reactivex.rxjava3.schedulers.Schedulers

class AuthMenuItemListener(
    val fragment: AuthFragment
) : PopupMenu.OnMenuItemClickListener {

    /**
     * A null token throws at the !! below before any request starts.
     */
    fun onTokenReceived(token: String?) {
        val viewModel = fragment.viewModel
        val nonNullToken = token!!
        val repository = viewModel.loginApi
        val userId = viewModel.userLocaleStorage.a.getInt("new_user_id", 0)
        val source = repository.registerDevice(nonNullToken)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val onSuccess = MessagingCallback(22)
        val onError = MessagingCallback(23, null)
        val observer = CallbackObserver(onSuccess, onError)
        source.subscribe(observer)
        // Adding the observer to the view model lets its subscription be disposed along with the
        // view model's other work.
        viewModel.addDisposable(observer)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returning false reports the click as unhandled, so the menu does not consume it.
        if (fragment.isLoaderRunning()) return false
        when (item.itemId) {
            R.id.contact_us_item -> {
                fragment.clearInputFocus()
                ServiceWrapper(fragment.requireContext(), 21).logEvent("login_contact_us", null)
                NavigationUtils.findNavController(fragment).navigate(ActionOnlyNavDirections(2131361870))
            }
            R.id.faq_item -> {
                fragment.clearInputFocus()
                ServiceWrapper(fragment.requireContext(), 21).logEvent("login_faq", null)
                NavigationUtils.findNavController(fragment).navigate(ActionOnlyNavDirections(2131361869))
            }
            R.id.ziyara_item -> ZohoSalesIQ.present()
            else -> return false
        }

        // Returning true consumes the click, but only for the three handled items.
        return true
    }
}
