package app.auth

import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.view.SupportMenuInflater
import androidx.compose.foundation.lazy.layout.z_2
import androidx.constraintlayout.widget.ConstraintLayout

import com.belbetor.api.retrofit.GamesApi
import com.belbetor.features.authorization.login.AuthFragment
import com.google.android.material.imageview.ShapeableImageView

import io.sentry.hints.j

import java.util.LinkedHashMap
import java.util.Locale

import app.analytics5.ServiceWrapper
import app.languages.LanguageDialogFragment
import app.dalmevia.DalmeViaFragment
import app.login.LoginMethod
import app.menu.MenuBuilder
import app.menu.MenuPopupHelper
import app.navextensions.NavControllerExtensions
import app.navigation.ActionOnlyNavDirections
import app.navigation.fragment.NavigatorExtras
import navigation.NavigationUtils
import app.text.StringBuilderHelper
import app.ui.FlagLayoutBinding
import app.ui.PopupMenu
import app.webview.WebViewMode

// One listener class serves several auth screen controls; action selects which one.
class AuthClickListener(
    val fragment: AuthFragment,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Branches 0 to 5 and 7 ignore the click while the loader is running. This branch also
            // drops a click that comes within 2000 ms of the last recorded one. For example, a
            // click at 10,000 ms followed by one at 11,500 ms opens the dialog only once.
            0 -> if (SystemClock.elapsedRealtime() - fragment.lastClickTime >= 2000L && !fragment.isLoaderRunning()) {
                // The time is recorded before the dialog is shown, so a quick second tap is
                // already filtered.
                fragment.lastClickTime = SystemClock.elapsedRealtime()
                val language = Locale.getDefault().language
                val bundle = z_2.i("CurrentString", language)
                val dialog = DalmeViaFragment()
                dialog.arguments = bundle
                dialog.show(fragment.childFragmentManager, "auth_footer_legal_dialog")
            }
            1 -> if (!fragment.isLoaderRunning()) {
                hideKeyboard(fragment.binding.authConstraint)
                fragment.viewModel.preferences.putBoolean("is_biometric_login_requested", false)
                fragment.viewModel.setLoginMethod(LoginMethod.SMS_LOGIN)
                ServiceWrapper(fragment.requireContext(), 21).logEvent("login_login_via_sms", null)
            }
            2 -> if (!fragment.isLoaderRunning()) {
                val entry = NavigationUtils.findNavController(fragment).backStack.lastEntry()
                // Navigation happens only when the top back-stack entry is this destination. An
                // empty back stack or any other top screen makes the click do nothing.
                if (entry != null && entry.destination.id == 2131361993) {
                    val navController = NavigationUtils.findNavController(fragment)
                    // A null user name becomes an empty string, so the recovery action always gets
                    // a non-null argument.
                    val userName = fragment.viewModel.userName.value as String? ?: ""
                    navController.navigate(UserInformationRecoveryAction(userName))
                }
            }
            3 -> if (!fragment.isLoaderRunning()) {
                val flagLayoutImg =
                    (fragment.binding.header.flagLayout as FlagLayoutBinding).flagLayoutImg as ShapeableImageView
                val context = fragment.requireContext()
                val popupMenu = PopupMenu(context, flagLayoutImg)
                val helper = popupMenu.popupHelper as MenuPopupHelper
                SupportMenuInflater(context).inflate(2131689473, popupMenu.menu as MenuBuilder)
                // Icons are forced on the helper and also on its popup if one already exists.
                helper.forceShowIcon = true
                helper.popup?.setForceShowIcon(true)
                popupMenu.menuItemClickListener = AuthMenuItemListener(fragment)
                // A menu that is already showing is left alone. Without an anchor the popup cannot
                // be positioned, so the code throws instead of showing it.
                if (!helper.isShowing()) {
                    if (helper.anchorView == null) {
                        throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                    }
                    helper.showPopup(0, 0, false, false)
                }
            }
            4 -> if (!fragment.isLoaderRunning()) {
                fragment.onBiometricLoginAction()
            }
            5 -> if (!fragment.isLoaderRunning()) {
                ((fragment.binding.header.flagLayout as FlagLayoutBinding).flagLayoutImg as ShapeableImageView).isEnabled =
                    false
                val dialog = LanguageDialogFragment()
                // Request code 1 tags this dialog's result for the auth fragment.
                dialog.setTargetFragment(fragment, 1)
                dialog.show(fragment.parentFragmentManager, "AUTH_FRAGMENT_LANGUAGE_CHANGE_DIALOG")
            }
            6 -> {
                val container = fragment.binding.freeToPlay.container as ConstraintLayout
                val sharedElements = arrayOf<Pair<View, String>>(Pair(container, "free_to_play_container"))
                // LinkedHashMap keeps the shared elements in array order.
                val sharedElementMap = LinkedHashMap<View, String>()
                for ((sharedElement, name) in sharedElements) {
                    sharedElementMap[sharedElement] = name
                }
                val extras = NavigatorExtras(sharedElementMap)
                NavControllerExtensions.navigateWithExtras(
                    NavigationUtils.findNavController(fragment),
                    ActionOnlyNavDirections(2131361871),
                    extras
                )
            }
            7 -> {
                // Both credentials must be non-empty before anything is sent. The later !! reads
                // depend on this check.
                val userName = fragment.viewModel.userName.value as CharSequence?
                if (!userName.isNullOrEmpty()) {
                    val password = fragment.viewModel.password.value as CharSequence?
                    if (!password.isNullOrEmpty() &&
                        SystemClock.elapsedRealtime() - fragment.lastClickTime >= 1000L &&
                        !fragment.isLoaderRunning()
                    ) {
                        // lastClickTime is shared with the legal dialog branch. If the legal link
                        // is tapped at 5,000 ms, a login tap at 5,800 ms is ignored because it
                        // falls inside the 1000 ms window.
                        fragment.lastClickTime = SystemClock.elapsedRealtime()
                        hideKeyboard(fragment.binding.authConstraint)
                        fragment.viewModel.preferences.putBoolean("is_biometric_login_requested", false)
                        // Both alternative login flags are cleared, so this attempt is stored as a
                        // password login.
                        fragment.viewModel.preferences.putBoolean("sms_login", false)
                        val viewModel = fragment.viewModel
                        val repository = viewModel.apiRepository
                        val login = viewModel.userName.value!! as String
                        val loginPassword = viewModel.password.value!! as String
                        viewModel.handleLogin((repository as GamesApi).login(login, loginPassword), null)
                        // The event is logged once the request has been started, whatever its
                        // outcome.
                        ServiceWrapper(fragment.requireContext(), 21).logEvent("login_login", null)
                    }
                }
            }
            else -> {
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
                // The page is launched only when the concatenation returns a non-null URL.
                if (url != null) {
                    val context = fragment.requireContext()
                    fragment.startActivity(j.p(url, context, WebViewMode.DEFAULT, true, true, null, null, 96))
                }
            }
        }
    }

    private fun hideKeyboard(view: View) {
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        val inputMethodManager = view.context.getSystemService("input_method") as InputMethodManager
        // Flag 0 hides the keyboard whether it was shown explicitly or implicitly.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
