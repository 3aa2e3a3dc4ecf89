package ui

import app.settings.locale.LocaleSettingsFragment

/**
 * Actions a screen's content hands back to its fragment, chosen by [kind]: 22 is the bonuses
 * screen's back action, which leaves the fragment.
 */
class ActionLambda(private val kind: Int, private val target: Any?) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            22 -> (target as LocaleSettingsFragment).navigateBack()
            else -> throw IllegalArgumentException("Unknown action kind $kind")
        }
    }
}
