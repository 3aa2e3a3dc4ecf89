/*
 * Drives the first password-recovery screen. It reads the navigation arguments (userName,
 * fromAuthorization), hands them to a factory that builds the view model, inflates a data-bound
 * layout tied to that view model, and wires click listeners and LiveData observers to numbered
 * callbacks. The fromAuthorization flag picks the toolbar setup and which fields are visible, and
 * onViewCreated later uses it to choose which input gets the soft keyboard. onCreateView must run
 * before onViewCreated, because the latter reads the binding and viewModel it assigns.
 */
package com.belbetor.features.authorization.userRecovery.passwordRecovery.passwordRecoveryInit

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.settings.locale.LocaleSettingsFragment
import com.belbetor.R
import app.databinding.PasswordRecoveryInitBinding
import app.binding.slot.SlotItemBinding
import app.observers.ObserverWrapper
import app.passwordrecovery2.PasswordRecoveryInitCallback
import app.passwordrecovery2.PasswordRecoveryInitFragmentArgs
import app.passwordrecovery2.RecoveryClickListener
import app.passwordrecovery2.RecoveryInitViewModelFactory
import app.ui2.CompatUtils

class PasswordRecoveryInitFragment : LocaleSettingsFragment() {

    /**
     * The navArgs delegate reads the fragment's arguments bundle lazily, on first access, and
     * throws if no arguments were set.
     */
    private val screenArguments: PasswordRecoveryInitFragmentArgs by navArgs()
    /**
     * This and viewModel are lateinit and only assigned in onCreateView, so reading either one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PasswordRecoveryInitBinding

    lateinit var viewModel: PasswordRecoveryInitViewModel
    private lateinit var toolbar: SlotItemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val viewModelFactory = RecoveryInitViewModelFactory(
            screenArguments.userName, screenArguments.fromAuthorization
        )
        // The provider is scoped to this fragment, so the factory's arguments only matter the
        // first time the view model is created. A recreated view reuses the existing view model,
        // along with its current username.
        viewModel = ViewModelProvider(this, viewModelFactory)[PasswordRecoveryInitViewModel::class.java]

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_password_recovery_init, container, false)
        binding.viewModel = viewModel

        // Setting the view lifecycle owner makes LiveData-backed binding expressions refresh, and
        // stop refreshing once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        toolbar = binding.passwordRecoveryInitToolbar

        toolbar.toolbarTitle.setText(R.string.activity_password_recovery_toolbar_title)

        if (!screenArguments.fromAuthorization) {
            toolbar.backButton.visibility = View.VISIBLE
        } else {
            // When reached from authorization, navigation is left to the nav controller, and the
            // back button's visibility is not set here.
            CompatUtils.setupToolbarWithNavController(toolbar.reusableToolbar, this@PasswordRecoveryInitFragment)
        }

        // The listener is attached in both branches, even though only the branch above makes the
        // button visible.
        toolbar.backButton.setOnClickListener(RecoveryClickListener(this, 1))

        if (!screenArguments.fromAuthorization) {
            binding.newPasswordLayout.visibility = View.GONE
            binding.confirmPasswordLayout.visibility = View.VISIBLE
            binding.submitButton.visibility = View.VISIBLE
            toolbar.closeButton.visibility = View.GONE
        }

        binding.includedFooter.nextButton.setOnClickListener(
            RecoveryClickListener(
                this, 0
            )
        )

        // Observers are tied to viewLifecycleOwner so they are removed with the view and don't
        // pile up when the view is recreated from the back stack. Each observer pairs this
        // fragment with its own callback index.
        viewModel.errorMessage.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryInitCallback(this, 1)))
        viewModel.navigationEvent.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryInitCallback(this, 2)))
        viewModel.username.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryInitCallback(this, 3)))
        viewModel.usernameError.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryInitCallback(this, 4)))
        viewModel.animationState.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryInitCallback(this, 5)))
        viewModel.loadingVisible.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryInitCallback(this, 6)))
        viewModel.liveData.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryInitCallback(this, 7)))
        viewModel.snackbarError.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryInitCallback(this, 8)))
        viewModel.recoverySent.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryInitCallback(this, 0)))

        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The keyboard is shown with a short delay so the screen can settle first
        if (screenArguments.fromAuthorization && viewModel.username.value.isNullOrEmpty()) {
            // The activity and input are captured before posting, so the delayed block never calls
            // requireActivity, which would throw once the fragment is detached.
            val ctx = requireActivity()
            val input = binding.passwordRecoveryInitUsernameEditText
            // The finishing and detached checks run both before posting and again inside the
            // block, because either can change during the 300 ms delay.
            if (!ctx.isFinishing && !isDetached) {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!ctx.isFinishing && !isDetached) {
                        val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
                    }
                }, 300)
            }
        }

        // In this flow the mobile field gets the keyboard whatever the username holds.
        if (!screenArguments.fromAuthorization) {
            val ctx = requireActivity()
            val input = binding.usernameRecoveryMobileEditText
            if (!ctx.isFinishing && !isDetached) {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!ctx.isFinishing && !isDetached) {
                        val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
                    }
                }, 300)
            }
        }
    }

}
