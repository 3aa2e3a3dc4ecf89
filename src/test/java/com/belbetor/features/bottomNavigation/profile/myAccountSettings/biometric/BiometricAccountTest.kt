/*
 * Checks the biometric setting reached from the account settings hub. The switch shows the boolean
 * stored under biometric_switch_state, and a tap writes its new state back to that store.
 * Robolectric's shadow BiometricManager decides whether biometrics count as available. Each test
 * sets it up before openSwitch navigates to the screen.
 */
package com.belbetor.features.bottomNavigation.profile.myAccountSettings.biometric

import com.belbetor.awaitMain as await
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.semantics.SemanticsActions
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.AccountSettingFragment
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.menuRows
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.openAccountSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Job 59: the hub's biometric row shows the stored biometric-login switch; a tap stores its new state, where the login screen reads it. */
class BiometricAccountTest : com.belbetor.AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    // The app's store, where the login screen reads the switch (AuthFragment.isBiometricAvailable)
    private val prefs = com.belbetor.prefs.a

    /**
     * Shadow.extract returns Robolectric's shadow of the system BiometricManager, through which
     * the tests set what authentication reports.
     */
    private fun biometrics() = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(
        app.getSystemService(android.hardware.biometrics.BiometricManager::class.java))

    /** Opens the biometric setting from the account settings hub and gives its switch. */
    private fun openSwitch(): Pair<BottomNavigationActivity, SwitchCompat> {
        val activity = openAccountSettings()
        val fragments = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments } }
        // Runs the Compose row's OnClick semantics action directly instead of a touch.
        await { menuRows(fragments().filterIsInstance<AccountSettingFragment>().single())["Biometric login"] }.config[SemanticsActions.OnClick].action!!()
        // takeIf waits until the fragment's view exists, because its binding is read next.
        val screen = await { fragments().filterIsInstance<BiometricFragment>().singleOrNull()?.takeIf { it.view != null } }
        return activity to screen.binding.switchPanel.toggle as SwitchCompat
    }

    @Test
    fun theSwitchShowsTheStoredStateAndATapOffStoresIt() {
        biometrics().apply {
            setCanAuthenticate(true)
            setAuthenticatorType(android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_WEAK)
        }
        // commit() writes synchronously, so the stored true is in place before the screen opens.
        prefs.edit().putBoolean("biometric_switch_state", true).commit()
        val (_, switch) = openSwitch()
        assertEquals(true, switch.isChecked)
        switch.performClick()
        // getBoolean's default of true means this passes only if false was actually written after
        // the tap, not merely left unset.
        assertEquals(false to false, switch.isChecked to prefs.getBoolean("biometric_switch_state", true))
    }

    @Test
    fun withoutBiometricsTheSwitchStaysOff() {
        // With authentication reported as unavailable, the tap must still leave the switch off and
        // store false, as the read's default of true shows.
        biometrics().setCanAuthenticate(false)
        val (_, switch) = openSwitch()
        switch.performClick()
        assertEquals(false to false, switch.isChecked to prefs.getBoolean("biometric_switch_state", true))
    }
}
