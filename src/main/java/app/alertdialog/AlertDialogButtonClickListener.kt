/*
 * Handles taps on the alert dialog's two action buttons, choosing an action from the button's
 * actionType and the dialog's alertType. The fragment builds one listener per button, passing 0
 * for the first and 1 for the second. The listener then calls back into the fragment to start
 * activities, run its onFirstAction or onSecondAction hooks and dismiss it.
 */
package app.alertdialog

import android.content.Intent
import android.provider.Settings
import android.view.View

import com.belbetor.features.webViews.webViewActivity.WebViewActivity

import java.util.Locale

import app.game.category.BrowserOptions

class AlertDialogButtonClickListener(
    val bundleData: AlertDialogBundleData?,
    val fragment: AlertDialogFragment,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // For the first button, alertType 11 opens security settings, 28 opens the deposit limit
        // web page and 12 runs onFirstAction. Any actionType other than 0 is treated as the second
        // button, where only alertType 29 runs a hook. Every path ends with the dialog dismissed,
        // and a null bundleData falls to the else branches.
        when (actionType) {
            NEGATIVE -> {
                when (bundleData?.alertType) {
                    11 -> {
                        fragment.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                    }
                    28 -> {
                        // The device language code is appended to the base address, so a language
                        // of "en" gives the base followed by en.
                        val url = "${DEPOSIT_LIMIT_URL}${Locale.getDefault().language}"
                        fragment.startActivity(
                            // The last three parameters keep their defaults.
                            WebViewActivity.createWebViewIntent(
                                url,
                                fragment.requireContext(),
                                BrowserOptions.DEPOSIT_LIMIT,
                                true
                            )
                        )
                    }
                    12 -> {
                        fragment.onFirstAction?.invoke()
                    }
                    else -> {
                        fragment.dismiss()
                    }
                }
                fragment.dismiss()
            }
            else -> {
                when (bundleData?.alertType) {
                    29 -> {
                        fragment.onSecondAction?.invoke()
                    }
                    else -> {
                        fragment.dismiss()
                    }
                }
                fragment.dismiss()
            }
        }
    }

    companion object {
        private const val DEPOSIT_LIMIT_URL = "https://www.velderio.example/mobile/"
        private const val NEGATIVE = 0
    }
}
