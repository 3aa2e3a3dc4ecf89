/*
 * Builds the password-recovery screen. onCreateView gets a PasswordRecoveryViewModel from a
 * factory that is given the fragment's arguments, inflates a data-bound layout tied to that view
 * model, labels the toolbar and five password-rule hints, and subscribes every view-model LiveData
 * to its own PasswordRecoveryObserver. onViewCreated then listens for the success-animation
 * dialog's result, popping the back stack when it reports true, and posts the OTP focus and
 * delayed input tasks. showSuccessAnimation opens that dialog with the same request key the
 * listener waits on.
 */
package com.belbetor.features.authorization.userRecovery.passwordRecovery

import androidx.core.os.bundleOf

import app.binding.slot.SlotItemBinding
import androidx.navigation.NavArgsLazy
import app.databinding.PasswordRecoveryBinding
import app.dialog3.BlockingDialogFragment
import app.dialog3.SuccessAnimationDialog
import app.factory.PasswordRecoveryViewModelFactory as ViewModelFactory
import app.holder.TaggedHolder
import app.lambdas.ArgumentsOrDataSupplier
import app.observers.ObserverWrapper
import app.dispatch3.DispatchTask
import app.passwordrecovery.PasswordRecoveryFragmentArgs
import app.passwordrecovery.PasswordRecoveryObserver
import app.settings.locale.LocaleSettingsFragment
import app.ui.click.DispatchingClickListener
import app.ui2.CompatUtils
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belbetor.R
import com.google.android.material.textview.MaterialTextView
import androidx.navigation.fragment.NavHostFragment

class PasswordRecoveryFragment : LocaleSettingsFragment() {

    /**
     * Assigned in onCreateView; reading this or the other lateinit fields before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PasswordRecoveryBinding
    lateinit var viewModel: PasswordRecoveryViewModel
    lateinit var toolbar: SlotItemBinding
    /**
     * These five text views come from the validation panel's rule rows and get their hint texts in
     * onCreateView.
     */
    lateinit var lowCaseValidation: MaterialTextView
    lateinit var upperCaseValidation: MaterialTextView
    lateinit var symbolValidation: MaterialTextView
    lateinit var numberValidation: MaterialTextView
    lateinit var lengthValidation: MaterialTextView
    /**
     * Resolved lazily on first read, which is the isFromAuthorization check in onCreateView, from
     * the bundle that ArgumentsOrDataSupplier returns.
     */
    val args: PasswordRecoveryFragmentArgs by NavArgsLazy(
        PasswordRecoveryFragmentArgs::class,
        { ArgumentsOrDataSupplier(12, this).invoke() as Bundle }
    )
    lateinit var bundle: Bundle
    /**
     * Nullable until onCreateView, which makes a new instance each time the view is created.
     */
    var blockingDialog: BlockingDialogFragment? = null
    var dialogButtonListener: TaggedHolder? = null

    /**
     * true selects code_field_active and false selects otp_switch_item, and the chosen drawable
     * becomes the OTP field's item background. binding must already be set.
     */
    fun updateNavItemBackground(isDragonVillage: Boolean) {

        val selectedBackground = if (isDragonVillage) {
            requireContext().getDrawable(R.drawable.code_field_active)
        } else {
            requireContext().getDrawable(R.drawable.otp_switch_item)
        }

        binding.otpInput.setItemBackground(selectedBackground)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // requireArguments throws IllegalStateException when the fragment has no arguments. The
        // same bundle goes to the factory, so the view model sees the same values.
        bundle = requireArguments()

        val factory = ViewModelFactory(bundle)
        // The provider is scoped to this fragment, so the factory builds the view model only once.
        // Later onCreateView calls, such as after a configuration change, reuse it.
        val provider = ViewModelProvider(this, factory)

        viewModel = provider[PasswordRecoveryViewModel::class.java]

        binding = DataBindingUtil.inflate<PasswordRecoveryBinding>(
            inflater,
            R.layout.fragment_password_recovery,
            container,
            false
        ).apply {

            // Layout expressions read this view model. Using viewLifecycleOwner rather than the
            // fragment stops the bound LiveData updates when the view is destroyed.
            viewModel = this@PasswordRecoveryFragment.viewModel

            lifecycleOwner = viewLifecycleOwner
        }

        blockingDialog = BlockingDialogFragment()

        toolbar = binding.uPasswordRecoveryToolbar

        toolbar.toolbarTitle.setText(R.string.password_recovery_title)

        // The back arrow is shown only for this flag. Otherwise it keeps the visibility set in the
        // layout.
        if (args.isFromAuthorization) {
            toolbar.ivBack.visibility = View.VISIBLE
        }

        CompatUtils.setupToolbarWithNavController(toolbar.reusableToolbar, this)

        lowCaseValidation = binding.passwordValidationPanel.validationLowCase.passwordValidationRule
        upperCaseValidation = binding.passwordValidationPanel.validationUpperCase.passwordValidationRule
        symbolValidation = binding.passwordValidationPanel.validationSymbol.passwordValidationRule
        numberValidation = binding.passwordValidationPanel.validationNumber.passwordValidationRule
        lengthValidation = binding.passwordValidationPanel.validationLength.passwordValidationRule

        lowCaseValidation.text = getString(R.string.hint_validation_lower_case)
        upperCaseValidation.text = getString(R.string.hint_validation_upper_case)
        numberValidation.text = getString(R.string.hint_validation_number)
        symbolValidation.text = getString(R.string.hint_validation_symbol)
        lengthValidation.text = getString(R.string.hint_validation_length)

        toolbar.ivBack.setOnClickListener(DispatchingClickListener(19, this))

        // Each observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and registered again in the next onCreateView without duplicates. The
        // observers are told apart by PasswordRecoveryObserver's second argument.
        viewModel.successFlag.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryObserver(this, 9)))

        viewModel.codeSent.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryObserver(this, 0)))

        viewModel.resendEnabled.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryObserver(this, 1)))

        viewModel.timerText.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryObserver(this, 2)))

        viewModel.codeInput.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryObserver(this, 3)))

        viewModel.newPasswordInput.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryObserver(this, 4)))

        viewModel.lowerCaseValid.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryObserver(this, 5)))

        viewModel.upperCaseValid.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryObserver(this, 6)))

        viewModel.symbolValid.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryObserver(this, 7)))

        viewModel.numberValid.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryObserver(this, 8)))

        viewModel.lengthValid.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryObserver(this, 10)))

        viewModel.navigationEvent.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryObserver(this, 11)))

        viewModel.errorMessage.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryObserver(this, 12)))

        viewModel.animationState.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryObserver(this, 13)))

        viewModel.loadingVisible.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryObserver(this, 14)))

        viewModel.liveData.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryObserver(this, 15)))

        viewModel.snackbarError.observe(viewLifecycleOwner, ObserverWrapper(16, PasswordRecoveryObserver(this, 16)))

        // The binding's own field root is the inner layout; the screen's view is the binding's root view.
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on parentFragmentManager because showSuccessAnimation shows the dialog there.
        // If the result has no boolean under the key, getBoolean returns false and nothing pops.
        parentFragmentManager.setFragmentResultListener(
            "success_anim_request_key",
            viewLifecycleOwner,
            { _, result -> if (result.getBoolean("success_anim_bundle_key")) NavHostFragment.findNavController(this).popBackStack() }
        )

        // Posting queues the task on the OTP field's message queue, so it runs after the current
        // layout work and not during onViewCreated.
        binding.otpInput.post(PasswordRecoveryFocusTask(25, this))

        val activity = requireActivity()
        val otpInput = binding.otpInput

        // Deferred OTP input task, skipped when the screen is already going away
        if (!activity.isFinishing && !isDetached) {
            // Both checks run when the task is posted. The task itself runs 300 ms later on the
            // main thread.
            Handler(Looper.getMainLooper()).postDelayed(
                DispatchTask(this, otpInput, activity, 7),
                300L
            )
        }
    }

    fun showSuccessAnimation() {

        // listener_key tells the dialog which request key to answer on. It must equal the key
        // registered in onViewCreated, or the back stack is never popped.
        val resultBundle = bundleOf("listener_key" to "success_anim_request_key")

        // The dialog is shown under a fixed tag on the same manager whose result listener is set
        // in onViewCreated.
        SuccessAnimationDialog().apply {
            arguments = resultBundle
        }.show(parentFragmentManager, "PAYMENT_ACCOUNT_DELETION_SUCCESS_ANIMATION")
    }
}
