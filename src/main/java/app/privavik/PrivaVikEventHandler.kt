/*
 * Reacts to self-suspend view-model events by navigating, showing a success dialog, swapping
 * layouts when there is no internet, or vibrating and showing an error snackbar. Most cases reset
 * the source value after handling it, so a repeated delivery of that reset value does nothing.
 */
package app.privavik

import android.content.Context
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.privaVik.PrivaVikFragment
import app.dialog3.SuccessAnimationDialog
import api.model.game.ErrorType
import navigation.NavigationUtils
import snackbar.ErrorSnackbar
import snackbar.SnackbarType

/**
 * Event handler for self-suspend UI events.
 *
 *   - Type 0: suspendSuccess → navigate to the blocked screen
 *   - Type 1: suspendError → show success animation dialog
 *   - Type 2: isLoading → show the no internet layout
 *   - Any other: navigationEvent → show snackbar error and clear
 */
class PrivaVikEventHandler(
    private val fragment: PrivaVikFragment,
    private val eventType: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (eventType) {
            0 -> {
                // A null value returns at once, which is what makes the null written below
                // harmless if it is delivered here.
                val navBundle = value as Bundle? ?: return
                val vm = fragment.privaVikViewModel
                vm.suspendSuccess.setValue(null)
                NavigationUtils.findNavController(fragment)
                    .navigate(R.id.privaVikBlockedFragment, navBundle, null, null)
            }
            1 -> {
                // Non-null cast: a null value would throw here.
                val showError = value as Boolean
                if (showError) {
                    fragment.privaVikViewModel.suspendError.setValue(false)
                    val arg = Bundle().apply {
                        putString("listener_key", "success_anim_request_key")
                    }
                    val dialog = SuccessAnimationDialog()
                    dialog.arguments = arg
                    dialog.show(fragment.childFragmentManager, "PrivaVikAnim")
                }
            }
            2 -> {
                val state = value as Enum<*>
                // Any state other than NO_INTERNET leaves the layouts untouched, and this case
                // never resets the value.
                if (state == ErrorType.NO_INTERNET) {
                    fragment.privaVikBinding.selfSuspensionBlockConnLayout.root.visibility = View.GONE
                    fragment.privaVikBinding.selfSuspensionSelectDateLayout.root.visibility = View.GONE
                    fragment.privaVikBinding.selfSuspensionNoInternetLayout.root.visibility = View.VISIBLE
                }
            }
            else -> {
                val snackbarState = value as Enum<*>? ?: return
                if (snackbarState == SnackbarType.SNACKBAR_ERROR) {
                    val context = fragment.requireContext()
                    try {
                        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        // 200 ms at VibrationEffect.DEFAULT_AMPLITUDE (-1); if getting or using
                        // the vibrator throws, the trace is printed and the snackbar is still
                        // shown.
                        val vibEffect = VibrationEffect.createOneShot(200L, -1)
                        vibrator.vibrate(vibEffect)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    ErrorSnackbar(fragment.requireView()).show()
                }
                // Cleared for any non-null state, not only SNACKBAR_ERROR.
                fragment.privaVikViewModel.navigationEvent.setValue(null)
            }
        }
    }
}
