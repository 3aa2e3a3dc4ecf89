/*
 * Handles clicks on the login screen by branching on a fixed action code. Codes 0 to 7 each drive
 * one control, and most of them refuse to act while the fragment's loader runs; any other code
 * opens the signup web page. The branches read and write state owned by the fragment
 * (lastClickTime, binding, viewModel and its userLocaleStorage), so each listener must be built
 * with the fragment whose views it is attached to. Choices from the flag popup are handed to
 * AuthMenuItemListener, and the recovery branch builds a UserInformationRecoveryAction.
 */
package app.auth

import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.view.SupportMenuInflater
import androidx.core.os.bundleOf
import androidx.constraintlayout.widget.ConstraintLayout

import com.belbetor.api.retrofit.GamesApi
import com.belbetor.features.authorization.login.AuthFragment
import com.google.android.material.imageview.ShapeableImageView

import com.belbetor.features.webViews.webViewActivity.WebViewActivity

import java.util.LinkedHashMap
import java.util.Locale

import app.analytics5.ServiceWrapper
import app.language.dialog.LanguageDialogFragment
import app.dalmevia.DalmeViaFragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.FragmentNavigator
import navigation.NavigationUtils
import app.text.StringBuilderHelper
import androidx.appcompat.widget.PopupMenu
import app.game.category.BrowserOptions

// One listener class serves several auth screen controls; action selects which one.
class AuthClickListener(
    val fragment: AuthFragment,
    val action: Int,
) : View.OnClickListener {

    /**
     * Each branch checks its own guards before acting; when a guard fails, the click does nothing
     * and gives no feedback.
     */
    override fun onClick(view: View) {
        when (action) {
            // A 2000 ms debounce that shares fragment.lastClickTime with action 7: a click at
            // 11,500 ms after one at 10,000 ms gives 1,500, so it is dropped. elapsedRealtime is
            // monotonic, so changing the wall clock does not affect it.
            0 -> if (SystemClock.elapsedRealtime() - fragment.lastClickTime >= 2000L && !fragment.isLoaderRunning()) {
                fragment.lastClickTime = SystemClock.elapsedRealtime()
                // The default locale's language code, for example "ru", is handed to the dialog as
                // its CurrentString argument.
                val language = Locale.getDefault().language
                val bundle = bundleOf("CurrentString" to language)
                val dialog = DalmeViaFragment()
                dialog.arguments = bundle
                dialog.show(fragment.childFragmentManager, "auth_footer_legal_dialog")
            }
            // The keyboard is hidden and the biometric-request flag is cleared before
            // submitLogin(null) runs, and the analytics event is logged only after submitLogin
            // returns.
            1 -> if (!fragment.isLoaderRunning()) {
                hideKeyboard(fragment.binding.authConstraint)
                fragment.viewModel.userLocaleStorage.putBoolean("is_biometric_login_requested", false)
                fragment.viewModel.submitLogin(null)
                ServiceWrapper(fragment.requireContext(), 21).logEvent("login_login_via_sms", null)
            }
            2 -> if (!fragment.isLoaderRunning()) {
                val entry = NavigationUtils.findNavController(fragment).currentBackStackEntry
                // Navigates only while the listed destination is current, so taps made while
                // another destination is on top do nothing.
                if (entry != null && entry.destination.id == 2131361993) {
                    val navController = NavigationUtils.findNavController(fragment)
                    // A null username becomes an empty string, so the recovery action always gets
                    // a non-null argument.
                    val userName = fragment.viewModel.usernameData.value as String? ?: ""
                    navController.navigate(UserInformationRecoveryAction(userName))
                }
            }
            3 -> if (!fragment.isLoaderRunning()) {
                // The popup is anchored to the flag icon in the logo binding; the cast throws if
                // that view is not a ShapeableImageView.
                val flagLayoutImg =
                    fragment.binding.logoBinding.flipcard.icon as ShapeableImageView
                val context = fragment.requireContext()
                val popupMenu = PopupMenu(context, flagLayoutImg)
                SupportMenuInflater(context).inflate(2131689473, popupMenu.menu)
                // Icons are forced on the menu's popup.
                popupMenu.setForceShowIcon(true)
                // Item clicks go to AuthMenuItemListener, which checks the loader again on its
                // own.
                popupMenu.setOnMenuItemClickListener(AuthMenuItemListener(fragment))
                // A menu that is already showing is left alone (PopupMenu.show throws without an anchor).
                popupMenu.show()
            }
            4 -> if (!fragment.isLoaderRunning()) {
                fragment.startBiometricLogin()
            }
            // The flag icon is disabled while the language dialog is shown, and setTargetFragment
            // with request code 1 ties the dialog's result to this fragment.
            5 -> if (!fragment.isLoaderRunning()) {
                (fragment.binding.logoBinding.flipcard.icon as ShapeableImageView).isEnabled =
                    false
                val dialog = LanguageDialogFragment()
                dialog.setTargetFragment(fragment, 1)
                dialog.show(fragment.parentFragmentManager, "AUTH_FRAGMENT_LANGUAGE_CHANGE_DIALOG")
            }
            6 -> {
                // This branch runs without the loader check. The root layout is shared with the
                // next screen under the transition name free_to_play_container, and the map
                // carries that single pair into FragmentNavigator.Extras.
                val container = fragment.binding.rootLayout as ConstraintLayout
                val sharedElements = arrayOf<Pair<View, String>>(Pair(container, "free_to_play_container"))
                val sharedElementMap = LinkedHashMap<View, String>()
                for ((sharedElement, name) in sharedElements) {
                    sharedElementMap[sharedElement] = name
                }
                val extras = FragmentNavigator.Extras.Builder().addSharedElements(sharedElementMap).build()
                NavigationUtils.findNavController(fragment).navigate(
                    ActionOnlyNavDirections(2131361871),
                    extras
                )
            }
            7 -> {
                // Both fields must be non-empty. A null or empty username or password, a click
                // within 1000 ms of the last one, or a running loader means the click is ignored.
                val userName = fragment.viewModel.usernameData.value as CharSequence?
                if (!userName.isNullOrEmpty()) {
                    val password = fragment.viewModel.passwordData.value as CharSequence?
                    if (!password.isNullOrEmpty() &&
                        SystemClock.elapsedRealtime() - fragment.lastClickTime >= 1000L &&
                        !fragment.isLoaderRunning()
                    ) {
                        // The timestamp is stored only after every check passes, so rejected
                        // clicks do not restart the debounce window.
                        fragment.lastClickTime = SystemClock.elapsedRealtime()
                        hideKeyboard(fragment.binding.authConstraint)
                        fragment.viewModel.userLocaleStorage.putBoolean("is_biometric_login_requested", false)
                        // Both stored flags are set to false before the request, unlike action 1,
                        // which clears only the biometric one.
                        fragment.viewModel.userLocaleStorage.putBoolean("sms_login", false)
                        val viewModel = fragment.viewModel
                        val repository = viewModel.authRepository
                        // The values are read again from the view model; the checks above found
                        // them non-empty.
                        val login = viewModel.usernameData.value!! as String
                        val loginPassword = viewModel.passwordData.value!! as String
                        // The repository is cast to GamesApi, and its login stream is narrowed by
                        // singleOrError to exactly one result, which errors if the stream is empty
                        // or emits more than one. subscribeLogin then receives that Single with a
                        // null second argument.
                        viewModel.subscribeLogin((repository as GamesApi).login(login, loginPassword).singleOrError() as io.reactivex.rxjava3.core.Single<Any>, null)
                        ServiceWrapper(fragment.requireContext(), 21).logEvent("login_login", null)
                    }
                }
            }
            else -> {
                // Reached by any action code other than 0 to 7. It has no loader or debounce check
                // and logs the registration event before building the address.
                ServiceWrapper(fragment.requireContext(), 21).logEvent("login_registration", null)
                // Only these languages have a localized signup page; everything else falls back to English.
                val languageCode = when (Locale.getDefault().language) {
                    "ka" -> "ka"
                    "ru" -> "ru"
                    else -> "en"
                }
                val url = StringBuilderHelper.concat(
                    "https://www.velderio.example/",
                    languageCode,
                    "/SignupVerif?isWebView=true&device=mobile&app=android"
                )
                if (url != null) {
                    val context = fragment.requireContext()
                    fragment.startActivity(WebViewActivity.createWebViewIntent(url, context, BrowserOptions.DEFAULT, true, true))
                }
            }
        }
    }

    /**
     * Hides the soft keyboard using the window token of the given view, so any view attached to
     * the screen's window works; flag 0 sets no conditions on hiding.
     */
    private fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService("input_method") as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
