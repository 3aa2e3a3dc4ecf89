/*
 * Runs the OTP entry screen: it inflates the binding, gets OtpViewModel from a factory fed by the
 * fragment arguments, and maps the view model's LiveData to UI reactions. Several streams have
 * more than one observer (otpCode three, errorCode two), and each change runs all of them. The
 * success animation dialog reports back through the child fragment manager under
 * "success_anim_request_key", which leads to navigateWithArgs. The arguments bundle is shared
 * state: it is read when the view is built and written to just before navigating. The keyboard
 * opens 300 ms after the view is created and is hidden on pause.
 */
package com.belbetor.features.otp

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.belbetor.R
import app.databinding.OtpScreenBinding
import app.dialog3.SuccessAnimationDialog
import extensions.setupWithFragment
import app.holder.TaggedHolder
import app.otp.OtpFragmentFunction
import app.ui.bridge.EditTextAccessibilityDelegate
import app.otp.OtpViewModelFactory
import app.settings.locale.LocaleSettingsFragment
import app.analytics5.ServiceWrapper

class OtpFragment : LocaleSettingsFragment() {
    lateinit var binding: OtpScreenBinding
    lateinit var viewModel: OtpViewModel
    /**
     * Assigned only inside tryBiometricLogin when the biometric switch is on, and read nowhere
     * else.
     */
    private lateinit var retrieveEncryptedData: TaggedHolder
    lateinit var bundle: Bundle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireArguments returns the arguments object itself, so later writes to bundle are also
        // seen through arguments.
        bundle = requireArguments()

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_otp,
            container,
            false
        )

        val factory = OtpViewModelFactory(bundle, userLocaleStorage, ServiceWrapper(requireContext(), 21))
        // Scoped to the fragment, so the factory runs only on first creation, and a recreated view
        // reuses the view model built from the first bundle.
        viewModel = ViewModelProvider(this, factory)[OtpViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setupWithFragment(this)

        // A missing key reads as 0, which keeps the layout's default texts.
        if (bundle.getInt("contact_update_type") == 1) {
            binding.title.setText(R.string.otp_change_mgs)
            binding.helperLabel.setText(R.string.otp_change_second_msg)
        }

        // Registered on childFragmentManager because showSuccessAnimation shows its dialog there
        // with this key as listener_key.
        childFragmentManager.setFragmentResultListener("success_anim_request_key", this) { _, _ ->
            navigateWithArgs()
        }
        childFragmentManager.setFragmentResultListener("success_anim_request_key123", this) { _, _ ->
            hideOverlay()
        }
        childFragmentManager.setFragmentResultListener("pending_cancellation_request_key", this) { _, _ ->
            requireActivity().finish()
        }

        val model = viewModel
        model.navigateToKyc.observe(viewLifecycleOwner) {
            navigateWithArgs()
        }
        // The view model sets otpCode to "" in init, so this observer and the one below also run
        // once as soon as the view is observed.
        model.otpCode.observe(viewLifecycleOwner) {
            hideOverlay()
        }
        model.verificationSucceeded.observe(viewLifecycleOwner) {
            tryBiometricLogin()
        }
        model.inputFocused.observe(viewLifecycleOwner) {
            // The false value set in init is ignored, so focus is only requested on true.
            if (it == true) binding.otpInput.requestFocus()
        }
        model.wrongCode.observe(viewLifecycleOwner) {
            // The overlay stays until hideOverlay runs, which happens on the next otpCode change
            // or on the second result key.
            binding.inputField.root.visibility = View.VISIBLE
            updateNavBackground(true)
        }
        model.hideKeyboard.observe(viewLifecycleOwner) {
            val imm = binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
        model.errorCode.observe(viewLifecycleOwner) {
            updateNavBackground(true)
        }
        model.showSuccess.observe(viewLifecycleOwner) {
            showSuccessAnimation()
        }
        model.resetInput.observe(viewLifecycleOwner) {
            binding.otpInput.text?.clear()
        }
        model.loading.observe(viewLifecycleOwner) {
            // A null or false value enables the field; only true disables it.
            binding.otpInput.isEnabled = it != true
        }
        model.otpCode.observe(viewLifecycleOwner) {
            viewModel.codeSubmitted = false
        }
        model.closeScreen.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        // A full code goes to the flow's step; the step's answer finishes the flow.
        model.otpCode.observe(viewLifecycleOwner, OtpFragmentFunction(this, 8)::invoke)
        model.flowCompleted.observe(viewLifecycleOwner, OtpFragmentFunction(this, 5)::invoke)
        // A phone change's second rejected code starts the chat trigger "phone-number-change-fail".
        model.repeatedFailure.observe(viewLifecycleOwner, OtpFragmentFunction(this, 7)::invoke)
        // The resend label shows once the countdown ends; a refused code's alert; the lost connection's snackbar;
        // a tap on the content (resendRequested) closes the keyboard.
        model.resendEnabled.observe(viewLifecycleOwner, OtpFragmentFunction(this, 10)::invoke)
        model.errorCode.observe(viewLifecycleOwner, OtpFragmentFunction(this, 1)::invoke)
        model.snackbarEvent.observe(viewLifecycleOwner, OtpFragmentFunction(this, 2)::invoke)
        model.resendRequested.observe(viewLifecycleOwner, OtpFragmentFunction(this, 9)::invoke)
        // The cursor stays at the code's end when the selection moves (app/otp/TaskRunnable 0's delegate, as password recovery's).
        binding.otpInput.setAccessibilityDelegate(EditTextAccessibilityDelegate(2, this))

        return binding.root
    }

    override fun onPause() {
        val imm = binding.root.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
        // The keyboard is hidden before super.onPause, while the binding's window token is still
        // attached.
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // post waits until the view is laid out before taking focus.
        binding.otpInput.post {
            binding.otpInput.requestFocus()
        }
        val activity = requireActivity()
        val source = binding.otpInput
        // Opens the keyboard for the code field once the screen has settled
        if (!activity.isFinishing && !isDetached) {
            Handler(Looper.getMainLooper()).postDelayed({
                // The fragment may be removed during the 300 ms delay, so the keyboard is only
                // shown if it is still added.
                if (isAdded) {
                    source.requestFocus()
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(source, InputMethodManager.SHOW_IMPLICIT)
                }
            }, 300L)
        }
    }

    fun navigateWithArgs() {
        // Both values stay 0 unless a login response set them in onCodeAccepted; the navigation
        // then passes arguments, which now holds them together with the original flow keys.
        bundle.putInt("preferredCurrency", viewModel.preferredCurrency)
        bundle.putInt("otp_bundle_user_id", viewModel.userId)
        findNavController()
            .navigate(R.id.otpKycFragment2, arguments, null, null)
    }

    fun tryBiometricLogin() {
        if (toggleButtonStorage.preferences.getBoolean("biometric_switch_state", false)) {
            retrieveEncryptedData = TaggedHolder(requireContext(), 7)
            retrieveEncryptedData.readCachedFile()?.let { stored ->
                // Stored credentials start with the user part before ':'
                val prefix = stored.substring(0, stored.indexOf(":"))
                bundle.getString("newPassword")?.let {
                    // Credentials are sent only when the flow's bundle holds a "newPassword".
                    retrieveEncryptedData.sendBasicAuth(prefix, it)
                }
            }
        }
        // The animation is shown whether or not biometric data was handled.
        showSuccessAnimation()
    }

    /**
     * Called with true after a wrong code or an error code, and with false from hideOverlay, so
     * the cell background follows the overlay's state.
     */
    fun updateNavBackground(selected: Boolean) {
        val background: Drawable? = if (selected) {
            requireContext().getDrawable(R.drawable.phone_layout_overlayed)
        } else {
            requireContext().getDrawable(R.drawable.phone_layout)
        }
        binding.otpInput.setItemBackground(background)
    }

    fun hideOverlay() {
        binding.inputField.root.visibility = View.GONE
        updateNavBackground(false)
    }

    fun showSuccessAnimation() {
        // The dialog reports its result under listener_key, and the listener set up in
        // onCreateView then calls navigateWithArgs.
        val args = bundleOf("listener_key" to "success_anim_request_key")
        val dialog = SuccessAnimationDialog()
        dialog.arguments = args
        dialog.show(childFragmentManager, "OtpSuccessAnimation")
    }
}
