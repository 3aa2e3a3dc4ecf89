/*
 * Runs one fragment action per kind. Kind 0 returns a WebViewViewModelFactory built with 2 and
 * given the fragment's userLocaleStorage, and every other kind navigates back and returns Unit.
 */
package app.settings2

import app.webview.WebViewViewModelFactory
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.AccountSettingFragment

class AccountSettingsCallback(
    val fragment: AccountSettingFragment,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val localeStorage = fragment.userLocaleStorage
                WebViewViewModelFactory(2).apply {
                    this.userLocaleStorage = localeStorage
                }
            }

            else -> {
                fragment.navigateBack()
                Unit
            }
        }
    }
}
